/*
 * Draws a configurable text overlay on the client after each GUI overlay render. On each Post
 * event it reads Config for the enable flag, position, colour, scale and layout, and builds every
 * info string. It then either stacks the enabled entries one per line or joins them with " | " on
 * a single line. A static flag makes SystemInfo refresh once, on the first enabled render, and the
 * GPU and CPU strings come from its cached values. Every piece of text is drawn through
 * drawScaledText.
 */
package com.zalvovan.hlgid;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.SharedConstants;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = HeefsLightweightDisplay.MOD_ID, value = Dist.CLIENT)
public class HudRenderer {
    /**
     * Fetched once when the class loads and shared by every render call.
     */
    private static final Minecraft mc = Minecraft.m_91087_();
    /**
     * Set after the first refresh so the SystemInfo lookups run once rather than every frame.
     */
    private static boolean systemInfoInitialized = false;

    @SubscribeEvent
    public static void onRenderGui(RenderGuiOverlayEvent.Post event) {
        // Checked first, so a disabled HUD skips the SystemInfo refresh and all string building.
        if (!Config.ENABLE_HUD.get()) return;

        // Initialize system info on first render
        if (!systemInfoInitialized) {
            SystemInfo.refresh();
            systemInfoInitialized = true;
        }

        GuiGraphics guiGraphics = event.getGuiGraphics();
        Font font = mc.f_91062_;

        int baseX = Config.X_POS.get();
        int baseY = Config.Y_POS.get();
        int color = Config.TEXT_COLOR.get();
        float fontScale = Config.FONT_SCALE.get().floatValue();
        // The cast truncates before the 2-pixel gap is added: if font.f_92710_ were 9 at scale
        // 1.5, this gives (int) 13.5 = 13, plus 2, so rows are 15 pixels apart.
        int lineHeight = (int) (font.f_92710_ * fontScale) + 2;

        // Gather all info strings
        String fpsRaw = mc.f_90977_.split(" ")[0];
        // One decimal per axis, so 12.345 shows as 12.3. When mc.f_91074_ is null the value is
        // "N/A".
        String posStr = mc.f_91074_ != null ? String.format("%.1f, %.1f, %.1f",
                mc.f_91074_.m_20185_(), mc.f_91074_.m_20186_(), mc.f_91074_.m_20189_()) : "N/A";
        String cpsStr = String.valueOf(ClickCounter.getCPS());
        String versionStr = SharedConstants.m_183709_().m_132493_();
        String gpuStr = SystemInfo.getGpuName();
        String cpuStr = SystemInfo.getCpuName();
        String resolutionStr = mc.m_91268_().m_85445_() + "x" + mc.m_91268_().m_85446_();
        // Stays "N/A" unless both lookups are non-null and an entry is found for the id.
        String pingStr = "N/A";
        if (mc.f_91074_ != null && mc.m_91403_() != null) {
            PlayerInfo info = mc.m_91403_().m_104949_(mc.f_91074_.m_36316_().getId());
            if (info != null) pingStr = info.m_105330_() + "ms";
        }

        Config.LayoutMode layout = Config.LAYOUT_MODE.get();

        // Any layout value other than VERTICAL takes the horizontal branch.
        if (layout == Config.LayoutMode.VERTICAL) {
            // Only drawn entries advance currentY, so disabled entries leave no gap between rows.
            int currentY = baseY;

            if (Config.SHOW_FPS.get()) {
                drawScaledText(guiGraphics, font, "FPS: " + fpsRaw, baseX, currentY, color, fontScale);
                currentY += lineHeight;
            }

            // Coordinates are left out entirely when mc.f_91074_ is null, while ping still prints
            // "N/A" in that case.
            if (Config.SHOW_COORDS.get() && mc.f_91074_ != null) {
                drawScaledText(guiGraphics, font, "Pos: " + posStr, baseX, currentY, color, fontScale);
                currentY += lineHeight;
            }

            if (Config.SHOW_CPS.get()) {
                drawScaledText(guiGraphics, font, "CPS: " + cpsStr, baseX, currentY, color, fontScale);
                currentY += lineHeight;
            }

            if (Config.SHOW_VERSION.get()) {
                drawScaledText(guiGraphics, font, "Version: " + versionStr, baseX, currentY, color, fontScale);
                currentY += lineHeight;
            }

            if (Config.SHOW_GPU.get()) {
                drawScaledText(guiGraphics, font, "GPU: " + gpuStr, baseX, currentY, color, fontScale);
                currentY += lineHeight;
            }

            if (Config.SHOW_CPU.get()) {
                drawScaledText(guiGraphics, font, "CPU: " + cpuStr, baseX, currentY, color, fontScale);
                currentY += lineHeight;
            }

            if (Config.SHOW_RESOLUTION.get()) {
                drawScaledText(guiGraphics, font, "Res: " + resolutionStr, baseX, currentY, color, fontScale);
                currentY += lineHeight;
            }

            if (Config.SHOW_PING.get()) {
                drawScaledText(guiGraphics, font, "Ping: " + pingStr, baseX, currentY, color, fontScale);
                currentY += lineHeight;
            }

        } else {
            // HORIZONTAL LAYOUT
            List<String> enabledInfo = new ArrayList<>();

            if (Config.SHOW_FPS.get()) {
                enabledInfo.add("FPS: " + fpsRaw);
            }

            if (Config.SHOW_COORDS.get() && mc.f_91074_ != null) {
                enabledInfo.add("Pos: " + posStr);
            }

            if (Config.SHOW_CPS.get()) {
                enabledInfo.add("CPS: " + cpsStr);
            }

            if (Config.SHOW_VERSION.get()) {
                // The horizontal layout uses the shorter "Ver:" label, unlike the vertical
                // "Version:".
                enabledInfo.add("Ver: " + versionStr);
            }

            if (Config.SHOW_GPU.get()) {
                enabledInfo.add("GPU: " + gpuStr);
            }

            if (Config.SHOW_CPU.get()) {
                enabledInfo.add("CPU: " + cpuStr);
            }

            if (Config.SHOW_RESOLUTION.get()) {
                enabledInfo.add("Res: " + resolutionStr);
            }

            if (Config.SHOW_PING.get()) {
                enabledInfo.add("Ping: " + pingStr);
            }

            // Only render if at least one option is enabled
            if (!enabledInfo.isEmpty()) {
                // With only FPS and CPS enabled, this gives "FPS: 60 | CPS: 3", drawn at baseX,
                // baseY.
                String combined = String.join(" | ", enabledInfo);
                drawScaledText(guiGraphics, font, combined, baseX, baseY, color, fontScale);
            }
        }
    }

    /**
     * The offset to x, y is applied before the scale, so the position stays in unscaled pixels
     * while only the glyphs grow. At scale 2 and (10, 20), the text still starts at (10, 20) but
     * is twice as large. The first and last calls bracket these changes so they do not carry into
     * later drawing.
     */
    private static void drawScaledText(GuiGraphics guiGraphics, Font font, String text, int x, int y, int color, float scale) {
        guiGraphics.m_280168_().m_85836_();
        guiGraphics.m_280168_().m_252880_(x, y, 0.0F);
        guiGraphics.m_280168_().m_85841_(scale, scale, 1.0f);
        guiGraphics.m_280488_(font, text, 0, 0, color);
        guiGraphics.m_280168_().m_85849_();
    }
}
