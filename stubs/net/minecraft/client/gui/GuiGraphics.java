// Stand-in for the host's renderer: while printing, each draw is one line of text with its place
// after the pose, and nothing whose top lies outside an enabled scissor area is drawn.
package net.minecraft.client.gui;

import org.joml.Vector3f;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.network.chat.Component;

public class GuiGraphics {
    private final PoseStack pose = new PoseStack();
    private final boolean print;
    private int scissorTop, scissorBottom;
    private boolean scissor;

    public GuiGraphics(boolean print) {
        this.print = print;
    }

    public PoseStack m_280168_() {
        return pose;
    }

    public void m_280488_(Font font, String text, int x, int y, int color) {
        Vector3f at = pose.last().transformPosition(new Vector3f(x, y, 0));
        draw(at.y, String.format("text \"%s\" %s,%s scale %s color #%06X",
                text, number(at.x), number(at.y), number(pose.last().m00()), color & 0xFFFFFF));
    }

    public void m_280653_(Font font, Component text, int x, int y, int color) {
        String string = text.getString();
        m_280488_(font, string, x - font.m_92895_(string) / 2, y, color);
    }

    public void m_280509_(int x1, int y1, int x2, int y2, int color) {
        Vector3f from = pose.last().transformPosition(new Vector3f(x1, y1, 0));
        Vector3f to = pose.last().transformPosition(new Vector3f(x2, y2, 0));
        draw(from.y, String.format("fill %s,%s %s,%s #%08X",
                number(from.x), number(from.y), number(to.x), number(to.y), color));
    }

    /**
     * Only rows are clipped here, by each draw's top against the raw y bounds; Minecraft clips
     * pixels in both x and y and nests scissor areas.
     */
    public void m_280588_(int x1, int y1, int x2, int y2) {
        scissor = true;
        scissorTop = y1;
        scissorBottom = y2;
    }

    public void m_280618_() {
        scissor = false;
    }

    private void draw(float top, String line) {
        if (print && (!scissor || top >= scissorTop && top < scissorBottom)) System.out.println(line);
    }

    private static String number(float value) {
        return value == (int) value ? String.valueOf((int) value) : String.valueOf(value);
    }
}
