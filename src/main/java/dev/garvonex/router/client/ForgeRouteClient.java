/*
 * Identifies this client to a server-side router by sending a fixed UTF-8 marker over two paths.
 * During login, a listener on an event channel answers the server's query on LOGIN_CHANNEL. When
 * the player is logging in, a Forge event handler sends the same marker as a play-phase custom
 * payload on CHANNEL. The static block runs at class initialisation, before any constructor, so
 * LOGIN_NETWORK is already set when the constructor attaches its listener.
 */
package dev.garvonex.router.client;

import io.netty.buffer.Unpooled;

import java.nio.charset.StandardCharsets;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.game.ServerboundCustomPayloadPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.event.EventNetworkChannel;

@Mod(ForgeRouteClient.MOD_ID)
public final class ForgeRouteClient {
    public static final String MOD_ID = "garvonex_route_client";
    private static final ResourceLocation CHANNEL = new ResourceLocation("garvonex", "route");
    public static final ResourceLocation LOGIN_CHANNEL = new ResourceLocation("garvonex", "route_login");
    /**
     * The mixin writes the same text on its own, so a change to the marker has to be made in both
     * places.
     */
    private static final byte[] MARKER = "i use the modpack".getBytes(StandardCharsets.UTF_8);
    private static final EventNetworkChannel LOGIN_NETWORK;

    public ForgeRouteClient() {
        // Answer the server's login-phase probe with the marker payload.
        LOGIN_NETWORK.addListener((NetworkEvent.ServerCustomPayloadLoginEvent event) -> {
            FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
            buf.writeBytes(MARKER);
            event.getSource().get().getPacketDispatcher().sendPacket(LOGIN_CHANNEL, buf);
            // Marking the event handled tells Forge the query was answered by this listener.
            event.getSource().get().setPacketHandled(true);
        });
    }

    @Mod.EventBusSubscriber(modid = MOD_ID, value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
    public static final class ClientEvents {
        private ClientEvents() {
        }

        @SubscribeEvent
        public static void onLoggingIn(ClientPlayerNetworkEvent.LoggingIn event) {
            // If m_91403_ returns null there is nothing to send on, so the handler returns without
            // sending the marker.
            if (Minecraft.m_91087_().m_91403_() == null) {
                return;
            }
            FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
            buf.writeBytes(MARKER);
            // This play-phase payload on CHANNEL is separate from the login-phase reply on
            // LOGIN_CHANNEL, so the marker reaches the server in both phases.
            Minecraft.m_91087_().m_91403_().m_104955_(new ServerboundCustomPayloadPacket(CHANNEL, buf));
        }
    }

    static {
        // Accepts any remote version, so the channel never blocks a connection.
        LOGIN_NETWORK = NetworkRegistry.newEventChannel(LOGIN_CHANNEL, () -> "1", version -> true, version -> true);
    }
}
