// Stand-in for Forge.
package net.minecraftforge.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;

public record NetworkEvent(Context context) {
    public Supplier<Context> getSource() {
        return () -> context;
    }

    public static class Context {
        private final PacketDispatcher dispatcher;
        public boolean handled;

        public Context(PacketDispatcher dispatcher) {
            this.dispatcher = dispatcher;
        }

        public PacketDispatcher getPacketDispatcher() {
            return dispatcher;
        }

        public void setPacketHandled(boolean handled) {
            this.handled = handled;
        }
    }

    public interface PacketDispatcher {
        void sendPacket(ResourceLocation name, FriendlyByteBuf data);
    }
}
