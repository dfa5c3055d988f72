// Stand-in for Forge.
package net.minecraftforge.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;

/**
 * Context's handled flag is a public field, and PacketDispatcher is an interface taking lambdas,
 * where Forge uses classes.
 */
public interface NetworkEvent {
    Supplier<Context> getSource();

    record ServerCustomPayloadLoginEvent(Context context) implements NetworkEvent {
        public Supplier<Context> getSource() {
            return () -> context;
        }
    }

    class Context {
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

    interface PacketDispatcher {
        void sendPacket(ResourceLocation name, FriendlyByteBuf data);
    }
}
