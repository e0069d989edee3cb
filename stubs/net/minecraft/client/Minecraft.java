// Stand-in for the host's game client: the instance, its window, font, screen and player, and the
// frame that posts the HUD event, renders the open screen and counts frames a second; tasks told to
// it run before the next input.
package net.minecraft.client;

import java.util.ArrayDeque;
import java.util.Queue;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {
    private static Minecraft instance;
    public Screen f_91080_;
    public LocalPlayer f_91074_;
    public final Font f_91062_ = new Font();
    public String f_90977_ = "";
    private final Window window = new Window();
    private final Queue<Runnable> tasks = new ArrayDeque<>();
    private int frames;
    private long secondStart;

    public Minecraft() {
        instance = this;
    }

    public static Minecraft m_91087_() {
        return instance;
    }

    public Window m_91268_() {
        return window;
    }

    public ClientPacketListener m_91403_() {
        return f_91074_ == null ? null : f_91074_.f_108617_;
    }

    /**
     * Setting null leaves no screen here even outside a world, where Minecraft opens its title
     * screen; the old screen also gets no removed() call.
     */
    public void m_91152_(Screen screen) {
        f_91080_ = screen;
        if (screen != null) screen.m_6574_(this, window.m_85445_(), window.m_85446_());
    }

    public void m_6937_(Runnable task) {
        tasks.add(task);
    }

    public void runTasks() {
        for (Runnable task; (task = tasks.poll()) != null; ) task.run();
    }

    public void renderFrame(boolean print) {
        long now = System.currentTimeMillis();
        if (secondStart == 0) secondStart = now;
        GuiGraphics graphics = new GuiGraphics(print);
        MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Post(graphics));
        if (f_91080_ != null) f_91080_.m_88315_(graphics, 0, 0, 0);
        frames++;
        if (now - secondStart >= 1000) {
            f_90977_ = frames + " fps";
            frames = 0;
            secondStart = now;
        }
    }
}
