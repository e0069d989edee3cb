/*
 * Drives the settings screen through Host's line player and checks what it prints and stores. The
 * /hlgid config command opens the screen, clicks and scrolls reach its widgets, and each toggle
 * writes hlgid-client.toml. Re-registering the spec reloads values from that file. Every test
 * starts from Host.reset's default file, closed screen and 427x240 window.
 */
package com.zalvovan.hlgid;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;

class ConfigScreenTest {
    @BeforeEach
    void reset() throws Exception {
        Host.reset();
        // With the HUD off, a show line prints only the screen's draws, since HudTest shows that
        // show prints nothing while ENABLE_HUD is false.
        Config.ENABLE_HUD.set(false);
    }

    @Test
    void commandOpensTheScreenWithItsLabelsAndScrollbar() throws Exception {
        assertEquals(List.of(), Host.play("/hlgid config"));
        // Main clears the screen right after a command, so this screen was set by a task queued
        // with m_6937_, which runTasks runs at the end of the line.
        assertInstanceOf(ConfigScreen.class, Minecraft.m_91087_().f_91080_);
        List<String> out = Host.play("show");
        assertTrue(out.contains("text \"HUD Settings\" 177,15 scale 1 color #FFFFFF"), out.toString());
        assertTrue(out.contains("text \"HUD: OFF\" 189,46 scale 1 color #FFFFFF"), out.toString());
        assertTrue(out.contains("text \"CPU: ON\" 192,196 scale 1 color #FFFFFF"), out.toString());
        // GuiGraphics drops any draw whose top is at or below the scissor bottom, so rows past y
        // 210 of the 240-high window print nothing.
        assertFalse(out.stream().anyMatch(line -> line.contains("Resolution") || line.contains("Done")), "clipped at 210");
        assertTrue(out.contains("fill 419,30 425,210 #80AAAAAA") && out.stream().anyMatch(line -> line.endsWith("#FFAAAAAA")));
        Host.play("esc");
        assertNull(Minecraft.m_91087_().f_91080_);
    }

    @Test
    void unknownOrIncompleteCommandsOpenNothing() throws Exception {
        // Each line prints one Error line: Main catches the dispatcher's exception, and /hlgid
        // alone reaches a node that has no command.
        assertEquals(1, Host.play("/nope").size());
        assertEquals(1, Host.play("/hlgid").size());
        assertNull(Minecraft.m_91087_().f_91080_);
    }

    @Test
    void toggleClickChangesTheSettingAndItsFile() throws Exception {
        // A label drawn at x 189 with 48 px of text (8 characters at 6 px) is centred on x 213, so
        // this click lands on the FPS toggle.
        Host.play("/hlgid config", "click 213 75");
        assertFalse(Config.SHOW_FPS.get());
        assertTrue(Files.readString(Host.SETTINGS).contains("showFps = false"));
        assertTrue(Host.play("show").contains("text \"FPS: OFF\" 189,71 scale 1 color #FFFFFF"));
    }

    @Test
    void scrolledClickReachesTheWidgetShownThere() throws Exception {
        List<String> out = Host.play("/hlgid config", "scroll 10 10 -3", "show");
        assertTrue(out.contains("text \"Coordinates: ON\" 168,66 scale 1 color #FFFFFF"), out.toString());
        Host.play("click 213 70");
        assertFalse(Config.SHOW_COORDS.get());
        assertTrue(Config.SHOW_FPS.get());
    }

    @Test
    void fontScaleStaysWithinItsRangeAndItsLabelFollows() throws Exception {
        Host.play("/hlgid config", "scroll 10 10 -3", "resize 427 480");
        for (int i = 0; i < 12; i++) Host.play("click 253 300");
        assertEquals(2.0, Config.FONT_SCALE.get());
        assertTrue(Host.play("show").contains("text \"" + String.format("%.1f", 2.0) + "\" 214,301 scale 1 color #FFFFFF"));
        for (int i = 0; i < 16; i++) Host.play("click 148 300");
        assertEquals(0.5, Config.FONT_SCALE.get());
        assertTrue(Host.play("show").contains("text \"" + String.format("%.1f", 0.5) + "\" 214,301 scale 1 color #FFFFFF"));
    }

    @Test
    void aSettingOutOfRangeGetsItsDefaultOnTheNextStart() throws Exception {
        Files.writeString(Host.SETTINGS, "xPos = 9999\nfontScale = 1.5\nlayoutMode = \"SIDEWAYS\"\n");
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, Config.SPEC, "hlgid-client.toml");
        // 9999 is out of range and SIDEWAYS is no LayoutMode, so both fall back to their defaults
        // while the valid 1.5 is kept.
        assertEquals(5, Config.X_POS.get());
        assertEquals(1.5, Config.FONT_SCALE.get());
        assertEquals(Config.LayoutMode.VERTICAL, Config.LAYOUT_MODE.get());
    }
}
