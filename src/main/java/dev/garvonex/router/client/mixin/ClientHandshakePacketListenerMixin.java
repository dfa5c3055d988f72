/*
 * Hooks the client handshake listener's handling of login custom queries and answers queries on
 * LOGIN_CHANNEL directly with the marker text. Queries on other channels pass to the original
 * handler unchanged. The reply goes through a Connection read by reflection from the listener. The
 * original handling is cancelled only after that send, so when no connection is found the query
 * gets normal processing.
 */
package dev.garvonex.router.client.mixin;

import dev.garvonex.router.client.ForgeRouteClient;

import io.netty.buffer.Unpooled;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;

import net.minecraft.network.Connection;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.login.ClientboundCustomQueryPacket;
import net.minecraft.network.protocol.login.ServerboundCustomQueryPacket;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(targets = "net.minecraft.client.multiplayer.ClientHandshakePacketListenerImpl")
public abstract class ClientHandshakePacketListenerMixin {
    @Inject(method = "m_7254_", at = @At("HEAD"), cancellable = true, remap = false)
    private void garvonex$answerRouteProbe(ClientboundCustomQueryPacket packet, CallbackInfo callbackInfo) {
        if (!ForgeRouteClient.LOGIN_CHANNEL.equals(packet.m_179811_())) {
            return;
        }
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        buf.writeBytes("i use the modpack".getBytes(StandardCharsets.UTF_8));
        try {
            // The listener's connection field is found by type, since its name differs between mappings.
            Connection connection = null;
            // At runtime the class is the target listener, and only the first field whose type is
            // a Connection is used.
            for (Field field : this.getClass().getDeclaredFields()) {
                if (Connection.class.isAssignableFrom(field.getType())) {
                    field.setAccessible(true);
                    connection = (Connection) field.get(this);
                    break;
                }
            }
            if (connection != null) {
                // Cancelled, so the original handler sends no second reply.
                connection.m_129512_(new ServerboundCustomQueryPacket(packet.m_134755_(), buf));
                callbackInfo.cancel();
            }
        }
        catch (ReflectiveOperationException ignored) {}
    }
}
