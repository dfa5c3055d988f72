// Stand-in for the game.
package net.minecraft.network.protocol.game;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;

/**
 * Holds only the channel and buffer, with none of the game packet's encoding or handling.
 */
public record ServerboundCustomPayloadPacket(ResourceLocation identifier, FriendlyByteBuf data) {
}
