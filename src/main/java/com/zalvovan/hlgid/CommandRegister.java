/*
 * Registers a client-side command node named by MOD_ID with a child node config, whose execution
 * opens a new ConfigScreen. Forge calls the handler with RegisterClientCommandsEvent, which
 * supplies the dispatcher the nodes are added to.
 */
package com.zalvovan.hlgid;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterClientCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = HeefsLightweightDisplay.MOD_ID, value = Dist.CLIENT)
public class CommandRegister {

    @SubscribeEvent
    public static void onRegisterClientCommands(RegisterClientCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();
        // The config node is nested under the MOD_ID node through then, so it only runs as the
        // second word of the command.
        dispatcher.register(Commands.m_82127_(HeefsLightweightDisplay.MOD_ID)
                .then(Commands.m_82127_("config")
                        .executes(ctx -> {
                            // Queued for the next tick, because the chat screen that sent the
                            // command closes after it returns.
                            Minecraft.m_91087_().m_6937_(() -> Minecraft.m_91087_().m_91152_(new ConfigScreen()));
                            // Returning 1 reports a single success to Brigadier, while the screen
                            // itself opens only when the queued task runs.
                            return 1;
                        })
                )
        );
    }
}
