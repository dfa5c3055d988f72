/*
 * Runs a client login without a server and returns what the client sent. It constructs both mod
 * classes, then calls the mixin's injected handler by reflection with one login query per channel
 * argument. For each query the handler leaves uncancelled, it passes a login event to every
 * listener registered on that channel. If no listener marks the event handled, it sends an empty
 * reply. Finally it installs a game listener over the same connection, fires the logging-in event
 * and returns every packet that connection recorded, in send order.
 */
package dev.garvonex.router;

import dev.garvonex.router.client.ForgeRouteClient;
import dev.garvonex.router.client.mixin.ClientHandshakePacketListenerMixin;

import java.lang.reflect.Method;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.login.ClientboundCustomQueryPacket;
import net.minecraft.network.protocol.login.ServerboundCustomQueryPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.event.EventNetworkChannel;

import org.eldevex.generated.continuity_DZyvw.Entrypoint_continuity;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// The game's login listener, with the mixin merged in as Mixin would merge it.
public class ExampleClient extends ClientHandshakePacketListenerMixin {
    private final Connection connection = new Connection();

    public static List<Object> run(String... channels) throws ReflectiveOperationException {
        // Both mods are constructed before any query arrives, so anything their constructors
        // register is already in place. Reading the id through getAnnotation relies on Mod having
        // runtime retention.
        for (Class<?> mod : List.of(ForgeRouteClient.class, Entrypoint_continuity.class)) {
            mod.getConstructor().newInstance();
            System.out.println("loaded mod " + mod.getAnnotation(Mod.class).value());
        }
        ExampleClient client = new ExampleClient();
        Method inject = ClientHandshakePacketListenerMixin.class.getDeclaredMethod("garvonex$answerRouteProbe",
                ClientboundCustomQueryPacket.class, CallbackInfo.class);
        inject.setAccessible(true);
        // The array index doubles as the transaction id. So for "minecraft:brand",
        // "garvonex:route_login" the replies carry 0 and 1.
        for (int id = 0; id < channels.length; id++) {
            // Expects namespace:path; an argument without a colon throws
            // ArrayIndexOutOfBoundsException at name[1].
            String[] name = channels[id].split(":");
            ResourceLocation channel = new ResourceLocation(name[0], name[1]);
            CallbackInfo callback = new CallbackInfo("m_7254_", true);
            inject.invoke(client, new ClientboundCustomQueryPacket(id, channel), callback);
            // A cancelled callback skips the rest of the loop body, so no listener sees that query
            // and no empty reply is sent for it.
            if (callback.isCancelled()) {
                continue;
            }
            // The loop variable changes, so it is copied into an effectively final local that the
            // lambda can capture.
            int transactionId = id;
            NetworkEvent.Context context = new NetworkEvent.Context((location, data) -> client.connection
                    .m_129512_(new ServerboundCustomQueryPacket(transactionId, data)));
            // A channel nobody registered falls back to a fresh empty channel, so no listener runs
            // and handled stays false.
            NetworkRegistry.channels.getOrDefault(channel, new EventNetworkChannel()).listeners
                    .forEach(listener -> listener.accept(new NetworkEvent.ServerCustomPayloadLoginEvent(context)));
            // Trace: minecraft:brand has no registered channel, so transaction 0 is answered with
            // null data, as the test expects.
            if (!context.handled) {
                client.connection.m_129512_(new ServerboundCustomQueryPacket(id, null));
            }
        }
        // Set before the event fires, so code reaching the game listener through Minecraft sends
        // on this same recording connection.
        Minecraft.listener = new ClientPacketListener(client.connection);
        ForgeRouteClient.ClientEvents.onLoggingIn(new ClientPlayerNetworkEvent.LoggingIn());
        return client.connection.sent;
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        run(args).forEach(System.out::println);
    }
}
