// Stand-in for the game.
package net.minecraft.network.protocol.login;

import net.minecraft.resources.ResourceLocation;

public record ClientboundCustomQueryPacket(int m_134755_, ResourceLocation m_179811_) {
}
