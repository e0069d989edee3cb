package com.zalvovan.hlgid;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;

/**
 * Starts the stand-in host once for every test, as its start command does, and plays typed lines
 * through it.
 */
final class Host {
    static final Path SETTINGS = Path.of("config", "hlgid-client.toml");

    static {
        try {
            Files.deleteIfExists(SETTINGS);
            Main.start(HeefsLightweightDisplay.class.getName());
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** A new settings file of defaults, no screen, no player and the start's window size. */
    static void reset() throws Exception {
        Files.deleteIfExists(SETTINGS);
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, Config.SPEC, "hlgid-client.toml");
        Minecraft.m_91087_().m_91152_(null);
        Minecraft.m_91087_().f_91074_ = null;
        play("resize 427 240");
    }

    /** Plays the lines and returns what they print, line by line. */
    static List<String> play(String... lines) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            for (String line : lines) Main.run(line);
        } finally {
            System.setOut(out);
        }
        return printed.toString(StandardCharsets.UTF_8).lines().toList();
    }
}
