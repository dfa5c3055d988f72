// Stand-in for Forge.
package net.minecraftforge.network.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.network.NetworkEvent;

/**
 * Every listener receives every event, whatever type it registered for.
 */
public class EventNetworkChannel {
    public final List<Consumer<NetworkEvent>> listeners = new ArrayList<>();

    public <T extends NetworkEvent> void addListener(Consumer<T> listener) {
        listeners.add((Consumer<NetworkEvent>) listener);
    }
}
