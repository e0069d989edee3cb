/*
 * Mod entry point: its constructor registers Config.SPEC as a client config kept in
 * hlgid-client.toml, then, on the client only, registers HudRenderer, ClickCounter and
 * CommandRegister with the Forge event bus.
 */
package com.zalvovan.hlgid;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

@Mod(HeefsLightweightDisplay.MOD_ID)
public class HeefsLightweightDisplay {
    public static final String MOD_ID = "hlgid";

    public HeefsLightweightDisplay() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, Config.SPEC, "hlgid-client.toml");

        // The inner runnable is only obtained and run on the client, so these client classes are
        // not touched on a dedicated server.
        DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> {
            MinecraftForge.EVENT_BUS.register(HudRenderer.class);
            MinecraftForge.EVENT_BUS.register(ClickCounter.class);
            MinecraftForge.EVENT_BUS.register(CommandRegister.class);
        });
    }
}
