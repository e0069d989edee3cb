/*
 * Counts left-button presses made while no screen is open and reports how many of them fall within
 * the last second. onMouseInput appends one millisecond timestamp per qualifying press to the
 * shared queue, and getCPS trims old entries from its head before returning the size.
 */
package com.zalvovan.hlgid;

import java.util.ArrayDeque;
import java.util.Queue;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = HeefsLightweightDisplay.MOD_ID, value = Dist.CLIENT)
public class ClickCounter {

    /**
     * Timestamps are appended in arrival order, so the head is always the oldest, which lets
     * getCPS stop trimming at the first recent entry.
     */
    private static final Queue<Long> leftClicks = new ArrayDeque<>();

    @SubscribeEvent
    public static void onMouseInput(InputEvent.MouseButton.Pre event) {
        Minecraft mc = Minecraft.m_91087_();
        // Якщо відкрито будь-який інтерфейс (екран) – не враховуємо кліки
        if (mc.f_91080_ != null) return;

        // Ліва кнопка миші – код 0
        if (event.getButton() == 0 && event.getAction() == 1) {
            leftClicks.add(System.currentTimeMillis());
        }
    }

    public static int getCPS() {
        long now = System.currentTimeMillis();
        // Видаляємо всі кліки старші за 1000 мс
        while (!leftClicks.isEmpty() && leftClicks.peek() < now - 1000) {
            leftClicks.poll();
        }
        return leftClicks.size();
    }
}
