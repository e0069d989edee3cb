// Stand-in for the host's start: creates the game client, loads the mod's language, constructs the
// mod, registers client commands, then plays the lines typed on standard input (see README.md).
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mojang.authlib.GameProfile;
import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterClientCommandsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;

public class Main {
    private static final CommandDispatcher<CommandSourceStack> commands = new CommandDispatcher<>();

    /**
     * Minecraft's Main parses launch options and runs the game loop. This one takes the mod class
     * name as args[0], plays standard input line by line and exits at its end.
     */
    public static void main(String[] args) throws Exception {
        start(args[0]);
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = input.readLine()) != null; ) run(line);
        System.exit(0);
    }

    public static void start(String modClassName) throws Exception {
        new Minecraft();
        Class<?> modClass = Class.forName(modClassName);
        String modId = modClass.getAnnotation(Mod.class).value();
        try (Reader reader = new InputStreamReader(
                modClass.getResourceAsStream("/assets/" + modId + "/lang/en_us.json"), StandardCharsets.UTF_8)) {
            Component.LANGUAGE.putAll(new Gson().<Map<String, String>>fromJson(reader, new TypeToken<Map<String, String>>() {}.getType()));
        }
        modClass.getConstructor().newInstance();
        // Client commands are registered once here, at start; Forge posts this event each time a
        // server's command tree arrives.
        MinecraftForge.EVENT_BUS.post(new RegisterClientCommandsEvent(commands));
    }

    public static void run(String line) throws InterruptedException {
        Minecraft minecraft = Minecraft.m_91087_();
        Screen screen = minecraft.f_91080_;
        String[] words = line.trim().split(" +");
        try {
            if (line.startsWith("/")) {
                commands.execute(line.substring(1));
                // The chat screen closes once the command that it sent has run.
                minecraft.m_91152_(null);
            } else switch (words[0]) {
                case "join" -> {
                    UUID id = UUID.randomUUID();
                    minecraft.f_91074_ = new LocalPlayer(number(words[1]), number(words[2]), number(words[3]), new GameProfile(id),
                            new ClientPacketListener(Map.of(id, new PlayerInfo(Integer.parseInt(words[4])))));
                }
                case "click" -> {
                    double x = number(words[1]), y = number(words[2]);
                    MinecraftForge.EVENT_BUS.post(new InputEvent.MouseButton.Pre(0, 1));
                    if (screen != null) screen.m_6375_(x, y, 0);
                    MinecraftForge.EVENT_BUS.post(new InputEvent.MouseButton.Pre(0, 0));
                    if (minecraft.f_91080_ != null) minecraft.f_91080_.m_6348_(x, y, 0);
                }
                case "scroll" -> {
                    if (screen != null) screen.m_6050_(number(words[1]), number(words[2]), number(words[3]));
                }
                case "esc" -> {
                    if (screen != null) screen.m_7379_();
                }
                case "resize" -> {
                    int width = Integer.parseInt(words[1]), height = Integer.parseInt(words[2]);
                    minecraft.m_91268_().setGuiScaledSize(width, height);
                    if (screen != null) screen.m_6574_(minecraft, width, height);
                }
                case "wait" -> {
                    long end = System.currentTimeMillis() + Long.parseLong(words[1]);
                    while (System.currentTimeMillis() < end) {
                        minecraft.renderFrame(false);
                        Thread.sleep(16);
                    }
                }
                case "show" -> minecraft.renderFrame(true);
                default -> System.out.println("Unknown line: " + line);
            }
            minecraft.runTasks();
        } catch (RuntimeException e) {
            System.out.println("Error: " + e.getMessage());
        }
    }

    private static double number(String word) {
        return Double.parseDouble(word);
    }
}
