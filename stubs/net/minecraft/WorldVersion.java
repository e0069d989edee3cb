// Stand-in for the host's version record: its name.
package net.minecraft;

public interface WorldVersion {
    String m_132493_();
}
