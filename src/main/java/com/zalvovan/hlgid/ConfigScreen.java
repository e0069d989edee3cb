/*
 * Shows a scrollable settings screen whose buttons write to the Config values as soon as they are
 * pressed. m_7856_ lays the widgets out in one centred column, keeps them in widgets and works out
 * how far the column can scroll. m_88315_ draws them shifted up by scrollY inside a clipped band,
 * and the mouse handlers add scrollY back to the pointer's y so that hit tests line up with the
 * drawing. The wheel handler moves scrollY between 0 and maxScroll, and m_6574_ rebuilds the
 * layout for a new size without resetting the offset.
 */
package com.zalvovan.hlgid;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.CycleButton;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ConfigScreen extends Screen {

    /**
     * Holds every widget built by m_7856_ in top-to-bottom order; the click handlers walk it in
     * that order and updateFontScaleDisplay searches it.
     */
    private final List<AbstractWidget> widgets = new ArrayList<>();
    /**
     * Pixels the content is shifted up, kept between 0 and maxScroll; it survives rebuilds, so a
     * resize keeps the user near the same row.
     */
    private int scrollY = 0;
    /**
     * Stays zero when the whole column fits, which turns off both wheel scrolling and the
     * scrollbar.
     */
    private int maxScroll = 0;
    /**
     * This is divided by in m_88315_ only when maxScroll is positive, which happens only after
     * m_7856_ has set it to a non-zero value.
     */
    private int contentHeight = 0;
    private static final int BUTTON_WIDTH = 150;
    /**
     * Also used as the side of the square minus and plus buttons and, doubled, as the width of the
     * scale label.
     */
    private static final int BUTTON_HEIGHT = 20;
    private static final int SCROLLBAR_WIDTH = 6;

    public ConfigScreen() {
        super(Component.m_237115_("hlgid.config.title"));
    }

    /**
     * Rebuilds the layout from scratch, with startY advancing 25 px per row, and the final startY
     * fixes the content height and scroll limit.
     */
    @Override
    protected void m_7856_() {
        // Emptied first so that a rebuild triggered by m_6574_ does not keep widgets from the
        // previous layout.
        widgets.clear();
        this.m_169413_();

        int centerX = this.f_96543_ / 2;
        int startY = 40;
        int buttonSpacing = 25;

        // Булеві кнопки
        widgets.add(CycleButton.m_168916_(Config.ENABLE_HUD.get())
                .m_168936_(centerX - BUTTON_WIDTH / 2, startY, BUTTON_WIDTH, BUTTON_HEIGHT,
                        Component.m_237115_("hlgid.config.enableHud"), (btn, val) -> Config.ENABLE_HUD.set(val)));
        // Each toggle starts from the value read at build time and passes every change straight to
        // its Config entry; the nine toggles sit at y 40, 65 and so on up to 240.
        startY += buttonSpacing;

        widgets.add(CycleButton.m_168916_(Config.SHOW_FPS.get())
                .m_168936_(centerX - BUTTON_WIDTH / 2, startY, BUTTON_WIDTH, BUTTON_HEIGHT,
                        Component.m_237115_("hlgid.config.showFps"), (btn, val) -> Config.SHOW_FPS.set(val)));
        startY += buttonSpacing;

        widgets.add(CycleButton.m_168916_(Config.SHOW_COORDS.get())
                .m_168936_(centerX - BUTTON_WIDTH / 2, startY, BUTTON_WIDTH, BUTTON_HEIGHT,
                        Component.m_237115_("hlgid.config.showCoords"), (btn, val) -> Config.SHOW_COORDS.set(val)));
        startY += buttonSpacing;

        widgets.add(CycleButton.m_168916_(Config.SHOW_CPS.get())
                .m_168936_(centerX - BUTTON_WIDTH / 2, startY, BUTTON_WIDTH, BUTTON_HEIGHT,
                        Component.m_237115_("hlgid.config.showCps"), (btn, val) -> Config.SHOW_CPS.set(val)));
        startY += buttonSpacing;

        widgets.add(CycleButton.m_168916_(Config.SHOW_VERSION.get())
                .m_168936_(centerX - BUTTON_WIDTH / 2, startY, BUTTON_WIDTH, BUTTON_HEIGHT,
                        Component.m_237115_("hlgid.config.showVersion"), (btn, val) -> Config.SHOW_VERSION.set(val)));
        startY += buttonSpacing;

        widgets.add(CycleButton.m_168916_(Config.SHOW_GPU.get())
                .m_168936_(centerX - BUTTON_WIDTH / 2, startY, BUTTON_WIDTH, BUTTON_HEIGHT,
                        Component.m_237115_("hlgid.config.showGpu"), (btn, val) -> Config.SHOW_GPU.set(val)));
        startY += buttonSpacing;

        widgets.add(CycleButton.m_168916_(Config.SHOW_CPU.get())
                .m_168936_(centerX - BUTTON_WIDTH / 2, startY, BUTTON_WIDTH, BUTTON_HEIGHT,
                        Component.m_237115_("hlgid.config.showCpu"), (btn, val) -> Config.SHOW_CPU.set(val)));
        startY += buttonSpacing;

        widgets.add(CycleButton.m_168916_(Config.SHOW_RESOLUTION.get())
                .m_168936_(centerX - BUTTON_WIDTH / 2, startY, BUTTON_WIDTH, BUTTON_HEIGHT,
                        Component.m_237115_("hlgid.config.showResolution"), (btn, val) -> Config.SHOW_RESOLUTION.set(val)));
        startY += buttonSpacing;

        widgets.add(CycleButton.m_168916_(Config.SHOW_PING.get())
                .m_168936_(centerX - BUTTON_WIDTH / 2, startY, BUTTON_WIDTH, BUTTON_HEIGHT,
                        Component.m_237115_("hlgid.config.showPing"), (btn, val) -> Config.SHOW_PING.set(val)));
        // After the last toggle at y 240 this adds 30, placing the colour button at y 270.
        startY += buttonSpacing + 5;

        // Pressing it leaves the colour unchanged and only sends a message with
        // Integer.toHexString of the value, which drops leading zeros, so 0x00FF00 shows as ff00.
        widgets.add(Button.m_253074_(Component.m_237115_("hlgid.config.textColor"),
                        btn -> Minecraft.m_91087_().f_91074_.m_5661_(
                                Component.m_237110_("hlgid.config.currentColor", Integer.toHexString(Config.TEXT_COLOR.get())), false))
                .m_252987_(centerX - BUTTON_WIDTH / 2, startY, BUTTON_WIDTH, BUTTON_HEIGHT).m_253136_());
        startY += buttonSpacing;

        // Font Scale
        Button fontScaleDown = Button.m_253074_(Component.m_237113_("-"), btn -> {
            // Steps down by 0.1 and clamps at the 0.5 floor, so from 0.5 the result 0.4 becomes
            // 0.5 again; the label shows one decimal whatever the stored double is.
            double val = Config.FONT_SCALE.get() - 0.1;
            if (val < 0.5) val = 0.5;
            Config.FONT_SCALE.set(val);
            updateFontScaleDisplay();
        }).m_252987_(centerX - BUTTON_WIDTH / 2, startY, BUTTON_HEIGHT, BUTTON_HEIGHT).m_253136_();
        widgets.add(fontScaleDown);

        // Its press does nothing; it only shows the scale, and updateFontScaleDisplay finds it
        // again by the shape of its label.
        Button fontScaleDisplay = Button.m_253074_(Component.m_237113_(String.format("%.1f", Config.FONT_SCALE.get())),
                        btn -> {}).m_252987_(centerX - BUTTON_HEIGHT / 2, startY, BUTTON_HEIGHT * 2, BUTTON_HEIGHT).m_253136_();
        widgets.add(fontScaleDisplay);

        Button fontScaleUp = Button.m_253074_(Component.m_237113_("+"), btn -> {
            // Mirrors the minus step, clamped to the 2.0 ceiling.
            double val = Config.FONT_SCALE.get() + 0.1;
            if (val > 2.0) val = 2.0;
            Config.FONT_SCALE.set(val);
            updateFontScaleDisplay();
        }).m_252987_(centerX + 30, startY, BUTTON_HEIGHT, BUTTON_HEIGHT).m_253136_();
        widgets.add(fontScaleUp);
        startY += buttonSpacing;

        // LayoutMode
        widgets.add(CycleButton.m_168894_(Config::getLayoutModeDisplayName)
                .m_168961_(Config.LayoutMode.values())
                .m_168948_(Config.LAYOUT_MODE.get())
                .m_168936_(centerX - BUTTON_WIDTH / 2, startY, BUTTON_WIDTH, BUTTON_HEIGHT,
                        Component.m_237115_("hlgid.config.layoutMode"), (btn, val) -> Config.LAYOUT_MODE.set(val)));
        startY += buttonSpacing;

        // X position
        Button xPosButton = Button.m_253074_(Component.m_237110_("hlgid.config.xPos", Config.X_POS.get()),
                btn -> {
                    // The wide left button adds 5, clamps to the 5000 maximum of X_POS and
                    // relabels itself, so 4998 becomes 5000.
                    int val = Config.X_POS.get() + 5;
                    if (val > 5000) val = 5000;
                    Config.X_POS.set(val);
                    btn.m_93666_(Component.m_237110_("hlgid.config.xPos", val));
                }).m_252987_(centerX - BUTTON_WIDTH / 2, startY, BUTTON_WIDTH / 2 - 2, BUTTON_HEIGHT).m_253136_();
        widgets.add(xPosButton);

        // Subtracts 5, stops at 0 and relabels xPosButton rather than itself, so the left button
        // always shows the current X.
        Button xPosMinus = Button.m_253074_(Component.m_237113_("-5"),
                btn -> {
                    int val = Config.X_POS.get() - 5;
                    if (val < 0) val = 0;
                    Config.X_POS.set(val);
                    xPosButton.m_93666_(Component.m_237110_("hlgid.config.xPos", val));
                }).m_252987_(centerX + 2, startY, BUTTON_WIDTH / 2 - 2, BUTTON_HEIGHT).m_253136_();
        widgets.add(xPosMinus);
        startY += buttonSpacing;

        // Y position
        Button yPosButton = Button.m_253074_(Component.m_237110_("hlgid.config.yPos", Config.Y_POS.get()),
                btn -> {
                    int val = Config.Y_POS.get() + 5;
                    if (val > 5000) val = 5000;
                    Config.Y_POS.set(val);
                    btn.m_93666_(Component.m_237110_("hlgid.config.yPos", val));
                }).m_252987_(centerX - BUTTON_WIDTH / 2, startY, BUTTON_WIDTH / 2 - 2, BUTTON_HEIGHT).m_253136_();
        widgets.add(yPosButton);

        // Uses the same pairing as the X row, for Y_POS.
        Button yPosMinus = Button.m_253074_(Component.m_237113_("-5"),
                btn -> {
                    int val = Config.Y_POS.get() - 5;
                    if (val < 0) val = 0;
                    Config.Y_POS.set(val);
                    yPosButton.m_93666_(Component.m_237110_("hlgid.config.yPos", val));
                }).m_252987_(centerX + 2, startY, BUTTON_WIDTH / 2 - 2, BUTTON_HEIGHT).m_253136_();
        widgets.add(yPosMinus);
        // The extra 5 px puts Done at y 400 for every screen size, since no row position depends
        // on the height.
        startY += buttonSpacing + 5;

        // Done
        widgets.add(Button.m_253074_(Component.m_237115_("hlgid.config.done"), btn -> this.m_7379_())
                .m_252987_(centerX - BUTTON_WIDTH / 3, startY, BUTTON_WIDTH * 2 / 3, BUTTON_HEIGHT).m_253136_());

        // With Done at y 400 this is 400 + 20 + 10 = 430.
        contentHeight = startY + BUTTON_HEIGHT + 10;
        int screenHeight = this.f_96544_ - 40;
        // The visible band is the height minus 40, so a 300 px tall screen gives 430 - 260 = 170
        // px of scroll, and any height of 470 or more gives 0.
        maxScroll = Math.max(0, contentHeight - screenHeight);
        // Pulls an offset kept from the previous layout back into range after the screen grows.
        scrollY = Math.min(scrollY, maxScroll);

        for (AbstractWidget widget : widgets) {
            this.m_142416_(widget);
        }
    }

    /**
     * Relabels the scale display after a step; the regex must match the whole label, so only a
     * digit, a dot or comma and a digit qualify, and labels such as -, + and -5 never do.
     */
    private void updateFontScaleDisplay() {
        for (AbstractWidget w : widgets) {
            // The decimal separator of String.format depends on the default locale
            if (w instanceof Button && w.m_6035_().getString().matches("\\d[.,]\\d")) {
                w.m_93666_(Component.m_237113_(String.format("%.1f", Config.FONT_SCALE.get())));
                // Stops at the first match, which is the scale display unless an earlier button's
                // label has the same shape.
                break;
            }
        }
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        this.m_280273_(graphics);
        // The title is drawn at y 15, above the content band that starts at y 30, so scrolling
        // does not move it.
        graphics.m_280653_(this.f_96547_, this.f_96539_, this.f_96543_ / 2, 15, 0xFFFFFF);

        // Обмеження області прокрутки
        graphics.m_280588_(0, 30, this.f_96543_, this.f_96544_ - 30);
        graphics.m_280168_().m_85836_();
        // Drawing is shifted up by scrollY while the mouse y passed below is shifted down by the
        // same amount, so hover checks use the same content coordinates as the click handlers.
        graphics.m_280168_().m_252880_(0, -scrollY, 0);
        // Передаємо координати зі зміщенням для обробки наведення у віджетів
        super.m_88315_(graphics, mouseX, mouseY + scrollY, partialTick);
        graphics.m_280168_().m_85849_();
        graphics.m_280618_();

        // Малюємо скрол-бар
        if (maxScroll > 0) {
            int barX = this.f_96543_ - SCROLLBAR_WIDTH - 2;
            // Thumb length follows the visible share of the content, with a 20 px minimum; at
            // height 300 it is 240 * 240 / 430 = 133 px, so its top runs from 30 to 137.
            int barHeight = Math.max(20, (this.f_96544_ - 60) * (this.f_96544_ - 60) / contentHeight);
            // The thumb top moves from 30 at scrollY 0 to height-30-barHeight at maxScroll, so the
            // thumb stays on the track.
            int barY = 30 + (int)((float) scrollY / maxScroll * (this.f_96544_ - 60 - barHeight));
            graphics.m_280509_(barX, 30, barX + SCROLLBAR_WIDTH, this.f_96544_ - 30, 0x80AAAAAA);
            graphics.m_280509_(barX, barY, barX + SCROLLBAR_WIDTH, barY + barHeight, 0xFFAAAAAA);
        }
    }

    @Override
    public boolean m_6050_(double mouseX, double mouseY, double delta) {
        if (maxScroll > 0) {
            // A delta of -1 raises scrollY by 10 and reveals lower rows; the compound assignment
            // truncates the double result to the int field before the clamp.
            scrollY -= delta * 10;
            scrollY = Math.max(0, Math.min(maxScroll, scrollY));
            // The event is consumed whenever scrolling is possible; with maxScroll 0 it falls
            // through to super instead.
            return true;
        }
        return super.m_6050_(mouseX, mouseY, delta);
    }

    // Обробка кліку – координати мають бути скориговані відносно вмісту
    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        // Widgets are hit-tested in content coordinates. If none takes the click, the parent gets
        // the same shifted position.
        double adjustedY = mouseY + scrollY;
        // The first widget in list order that accepts the click wins, and the later ones are not
        // asked.
        for (AbstractWidget widget : widgets) {
            if (widget.m_6375_(mouseX, adjustedY, button)) {
                return true;
            }
        }
        return super.m_6375_(mouseX, adjustedY, button);
    }

    @Override
    public boolean m_6348_(double mouseX, double mouseY, int button) {
        // Applies the same shift and first-accepting-widget rule as m_6375_ to this handler.
        double adjustedY = mouseY + scrollY;
        for (AbstractWidget widget : widgets) {
            if (widget.m_6348_(mouseX, adjustedY, button)) {
                return true;
            }
        }
        return super.m_6348_(mouseX, adjustedY, button);
    }

    @Override
    public void m_7379_() {
        // Passes null to the same m_91152_ call that CommandRegister uses to show this screen.
        Minecraft.m_91087_().m_91152_(null);
    }

    @Override
    public void m_6574_(Minecraft minecraft, int width, int height) {
        // Stores the new size where m_7856_ reads it, with half of f_96543_ as the column centre
        // and f_96544_ setting the scroll limit, before rebuilding.
        this.f_96543_ = width;
        this.f_96544_ = height;
        this.m_7856_();
    }
}
