/*
 * Checks the HUD overlay through the lines that a show frame prints: row order and places at a
 * font scale, the one-row horizontal layout, switched-off rows, a joined player's position and
 * ping, and CPS counting. Host.reset gives each test default settings, no player and a 427x240
 * GUI-scaled window.
 */
package com.zalvovan.hlgid;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.opengl.GL11;

class HudTest {
    @BeforeEach
    void reset() throws Exception {
        Host.reset();
    }

    @Test
    void verticalRowsAreDrawnAtTheirScaledPlaces() throws Exception {
        Config.FONT_SCALE.set(1.5);
        // Waiting past a second of frames lets Minecraft's frame counter set its fps text, so the
        // FPS row shows a non-zero number.
        List<String> out = Host.play("wait 1100", "show");
        // At scale 1.5 the rows step 15 px from y 5 (5, 20, 35 ...), and with no player there is
        // no Pos row, which leaves seven.
        assertEquals(7, out.size(), "no Pos row before join: " + out);
        assertTrue(out.get(0).matches("text \"FPS: [1-9]\\d*\" 5,5 scale 1.5 color #FFFFFF"), out.get(0));
        assertTrue(out.get(1).matches("text \"CPS: \\d+\" 5,20 scale 1.5 color #FFFFFF"), out.get(1));
        assertEquals("text \"Version: 1.20.1\" 5,35 scale 1.5 color #FFFFFF", out.get(2));
        assertEquals("text \"GPU: " + GL11.glGetString(GL11.GL_RENDERER) + "\" 5,50 scale 1.5 color #FFFFFF", out.get(3));
        assertTrue(out.get(4).startsWith("text \"CPU: "), out.get(4));
        assertEquals("text \"Res: 427x240\" 5,80 scale 1.5 color #FFFFFF", out.get(5));
        assertEquals("text \"Ping: N/A\" 5,95 scale 1.5 color #FFFFFF", out.get(6));
    }

    @Test
    void horizontalLayoutJoinsTheItemsOnOneRow() throws Exception {
        Config.LAYOUT_MODE.set(Config.LayoutMode.HORIZONTAL);
        List<String> out = Host.play("show");
        assertEquals(1, out.size(), out.toString());
        assertTrue(out.get(0).matches("text \"FPS: .* \\| CPS: \\d+ \\| Ver: 1\\.20\\.1 \\| GPU: .* \\| CPU: .* \\| Res: 427x240 \\| Ping: N/A\" 5,5 scale 1 color #FFFFFF"), out.get(0));
    }

    @Test
    void switchedOffRowsLeaveNoGapAndEnableHudOffDrawsNothing() throws Exception {
        Config.SHOW_CPS.set(false);
        // With CPS off, Version takes the second row at 5 + 11 = 16, the row step at scale 1.
        assertEquals("text \"Version: 1.20.1\" 5,16 scale 1 color #FFFFFF", Host.play("show").get(1));
        Config.ENABLE_HUD.set(false);
        assertEquals(List.of(), Host.play("show"));
    }

    @Test
    void joinedPlayerShowsPositionAndPing() throws Exception {
        List<String> out = Host.play("join 10.5 64 -3.25 42", "show");
        assertEquals("text \"" + String.format("Pos: %.1f, %.1f, %.1f", 10.5, 64.0, -3.25) + "\" 5,16 scale 1 color #FFFFFF", out.get(1));
        // After FPS, Pos, CPS, Version, GPU, CPU and Res, Ping is row 7, at 5 + 7 × 11 = 82.
        assertEquals("text \"Ping: 42ms\" 5,82 scale 1 color #FFFFFF", out.get(7));
    }

    @Test
    void cpsCountsPressesNotReleases() throws Exception {
        // Each click posts a press and then a release, so a CPS of 2 from two clicks means
        // releases are not counted.
        assertTrue(Host.play("wait 1100", "click 1 1", "click 1 1", "show").contains("text \"CPS: 2\" 5,16 scale 1 color #FFFFFF"));
    }

    @Test
    void pressesOnAnOpenScreenDoNotCount() throws Exception {
        // While the screen is open the press goes to it and is not counted; esc then closes it
        // before show.
        Host.play("wait 1100", "/hlgid config", "click 1 1", "esc");
        assertTrue(Host.play("show").contains("text \"CPS: 0\" 5,16 scale 1 color #FFFFFF"));
    }

    @Test
    void aPressOlderThanASecondDropsOut() throws Exception {
        assertTrue(Host.play("click 1 1", "wait 1100", "show").contains("text \"CPS: 0\" 5,16 scale 1 color #FFFFFF"));
    }
}
