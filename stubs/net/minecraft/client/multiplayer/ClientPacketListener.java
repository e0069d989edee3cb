// Stand-in for the host's connection: the PlayerInfo of each player id.
package net.minecraft.client.multiplayer;

import java.util.Map;
import java.util.UUID;

public class ClientPacketListener {
    private final Map<UUID, PlayerInfo> players;

    public ClientPacketListener(Map<UUID, PlayerInfo> players) {
        this.players = players;
    }

    public PlayerInfo m_104949_(UUID id) {
        return players.get(id);
    }
}
