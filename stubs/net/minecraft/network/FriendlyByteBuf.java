// Stand-in for the game.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.DuplicatedByteBuf;

import java.nio.charset.StandardCharsets;

/**
 * toString prints the contents as UTF-8 text.
 */
public class FriendlyByteBuf extends DuplicatedByteBuf {
    public FriendlyByteBuf(ByteBuf buf) {
        super(buf);
    }

    @Override
    public String toString() {
        return toString(StandardCharsets.UTF_8);
    }
}
