// Stand-in for Forge.
package net.minecraftforge.network;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.event.EventNetworkChannel;

/**
 * newEventChannel ignores the version and both predicates, and a duplicate name silently replaces
 * the existing channel.
 */
public class NetworkRegistry {
    public static final Map<ResourceLocation, EventNetworkChannel> channels = new HashMap<>();

    public static EventNetworkChannel newEventChannel(ResourceLocation name, Supplier<String> version,
            Predicate<String> clientAcceptedVersions, Predicate<String> serverAcceptedVersions) {
        EventNetworkChannel channel = new EventNetworkChannel();
        channels.put(name, channel);
        return channel;
    }
}
