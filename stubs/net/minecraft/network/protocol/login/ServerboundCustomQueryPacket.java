// Stand-in for the game.
package net.minecraft.network.protocol.login;

import net.minecraft.network.FriendlyByteBuf;

public record ServerboundCustomQueryPacket(int transactionId, FriendlyByteBuf data) {
}
