// Stand-in for the host's constants: the game version.
package net.minecraft;

public class SharedConstants {
    public static WorldVersion m_183709_() {
        return () -> "1.20.1";
    }
}
