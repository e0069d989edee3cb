// Stand-in for the host's player: position, profile, connection and chat.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.network.chat.Component;

public class LocalPlayer {
    public final ClientPacketListener f_108617_;
    private final double x, y, z;
    private final GameProfile profile;

    public LocalPlayer(double x, double y, double z, GameProfile profile, ClientPacketListener connection) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.profile = profile;
        this.f_108617_ = connection;
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public GameProfile m_36316_() {
        return profile;
    }

    /**
     * actionBar is ignored here; Minecraft puts such messages above the hotbar instead of chat.
     */
    public void m_5661_(Component message, boolean actionBar) {
        System.out.println("[chat] " + message.getString());
    }
}
