/*
 * Declares the client settings on one shared ForgeConfigSpec builder and finishes them into SPEC,
 * which HeefsLightweightDisplay registers. There are nine boolean switches plus ranged colour,
 * position and scale values and a layout enum. ConfigScreen builds its buttons from these values
 * and writes them back when they are pressed.
 */
package com.zalvovan.hlgid;

import net.minecraft.network.chat.Component;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = HeefsLightweightDisplay.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class Config {
    /**
     * ConfigScreen's layout button cycles through values(), so the order of these constants is the
     * cycle order.
     */
    public enum LayoutMode {
        VERTICAL, HORIZONTAL
    }
    public static Component getLayoutModeDisplayName(Config.LayoutMode mode) {
        // The label is built from mode.name(), e.g. HORIZONTAL.
        return Component.m_237113_(mode.name());
    }

    /**
     * Each define below appends its entry to this builder in declaration order.
     */
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    public static final ForgeConfigSpec.BooleanValue ENABLE_HUD = BUILDER
            .comment("Enable the HUD overlay")
            .define("enableHud", true);

    public static final ForgeConfigSpec.BooleanValue SHOW_FPS = BUILDER
            .comment("Show FPS")
            .define("showFps", true);

    public static final ForgeConfigSpec.BooleanValue SHOW_COORDS = BUILDER
            .comment("Show player coordinates")
            .define("showCoords", true);

    public static final ForgeConfigSpec.BooleanValue SHOW_CPS = BUILDER
            .comment("Show clicks per second (left click)")
            .define("showCps", true);

    public static final ForgeConfigSpec.BooleanValue SHOW_VERSION = BUILDER
            .comment("Show game version")
            .define("showVersion", true);

    public static final ForgeConfigSpec.BooleanValue SHOW_GPU = BUILDER
            .comment("Show graphics card model")
            .define("showGpu", true);

    public static final ForgeConfigSpec.BooleanValue SHOW_CPU = BUILDER
            .comment("Show processor info (cores and model)")
            .define("showCpu", true);

    public static final ForgeConfigSpec.BooleanValue SHOW_RESOLUTION = BUILDER
            .comment("Show GUI resolution (scaled width/height)")
            .define("showResolution", true);

    public static final ForgeConfigSpec.BooleanValue SHOW_PING = BUILDER
            .comment("Show network latency (ping)")
            .define("showPing", true);

    /**
     * Only 24 bits fit, because the range stops at 0xFFFFFF, which is also the default.
     */
    public static final ForgeConfigSpec.IntValue TEXT_COLOR = BUILDER
            .comment("Text color in hex (0xRRGGBB)")
            .defineInRange("textColor", 0xFFFFFF, 0x000000, 0xFFFFFF);

    /**
     * Both positions share the 0 to 5000 range, and ConfigScreen's 5-step buttons clamp to the
     * same bounds before calling set.
     */
    public static final ForgeConfigSpec.IntValue X_POS = BUILDER
            .comment("X position of the HUD (top-left corner)")
            .defineInRange("xPos", 5, 0, 5000);

    public static final ForgeConfigSpec.IntValue Y_POS = BUILDER
            .comment("Y position of the HUD (top-left corner)")
            .defineInRange("yPos", 5, 0, 5000);

    /**
     * ConfigScreen moves this value in 0.1 steps and clamps it to the same 0.5 and 2.0 bounds.
     */
    public static final ForgeConfigSpec.DoubleValue FONT_SCALE = BUILDER
            .comment("Font scale factor (0.5 to 2.0)")
            .defineInRange("fontScale", 1.0, 0.5, 2.0);

    public static final ForgeConfigSpec.EnumValue<LayoutMode> LAYOUT_MODE = BUILDER
            .comment("Layout mode: VERTICAL (each item on new line) or HORIZONTAL (all in one line)")
            .defineEnum("layoutMode", LayoutMode.VERTICAL);

    /**
     * This must stay last, because static fields initialise top to bottom and any value defined
     * after build() would not be part of SPEC.
     */
    public static final ForgeConfigSpec SPEC = BUILDER.build();
}
