// Stand-in for the game.
package net.minecraft.client.multiplayer;

import net.minecraft.network.Connection;

public record ClientPacketListener(Connection connection) {
    public void m_104955_(Object packet) {
        connection.m_129512_(packet);
    }
}
