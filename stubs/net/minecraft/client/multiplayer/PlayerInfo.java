// Stand-in for the host's tab-list entry: a player's latency.
package net.minecraft.client.multiplayer;

public class PlayerInfo {
    private final int latency;

    public PlayerInfo(int latency) {
        this.latency = latency;
    }

    public int m_105330_() {
        return latency;
    }
}
