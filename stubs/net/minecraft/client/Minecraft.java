// Stand-in for the game.
package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientPacketListener;

/**
 * The getter returns a static field the test sets, not the player's connection.
 */
public class Minecraft {
    private static final Minecraft GAME = new Minecraft();
    public static ClientPacketListener listener;

    public static Minecraft m_91087_() {
        return GAME;
    }

    public ClientPacketListener m_91403_() {
        return listener;
    }
}
