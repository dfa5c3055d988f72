// Stand-in for the game.
package net.minecraft.network;

import java.util.ArrayList;
import java.util.List;

/**
 * Sending only appends packets to sent.
 */
public class Connection {
    public final List<Object> sent = new ArrayList<>();

    public void m_129512_(Object packet) {
        sent.add(packet);
    }
}
