// Stand-in for the host's cycle button: a click moves to the next value, shows "<name>: <value>"
// and reports the change.
package net.minecraft.client.gui.components;

import java.util.List;
import java.util.function.Function;

import net.minecraft.network.chat.Component;

public class CycleButton<T> extends AbstractWidget {
    private final Component name;
    private final List<T> values;
    private final Function<T, Component> display;
    private final OnValueChange<T> onValueChange;
    private int index;

    private CycleButton(int x, int y, int width, int height, Component name, Builder<T> builder, OnValueChange<T> onValueChange) {
        super(x, y, width, height, name);
        this.name = name;
        this.values = builder.values;
        this.display = builder.display;
        this.onValueChange = onValueChange;
        this.index = Math.max(0, values.indexOf(builder.initial));
        showValue();
    }

    private void showValue() {
        m_93666_(Component.m_237113_(name.getString() + ": " + display.apply(values.get(index)).getString()));
    }

    @Override
    public void m_5691_() {
        // A press always steps forward here; Minecraft's steps back while Shift is held.
        index = (index + 1) % values.size();
        showValue();
        onValueChange.onValueChange(this, values.get(index));
    }

    public static Builder<Boolean> m_168916_(boolean initial) {
        // Values read as literal ON and OFF here, where Minecraft shows its translated option
        // texts for true and false.
        return new Builder<Boolean>(on -> Component.m_237113_(on ? "ON" : "OFF")).m_168961_(true, false).m_168948_(initial);
    }

    public static <T> Builder<T> m_168894_(Function<T, Component> display) {
        return new Builder<>(display);
    }

    public interface OnValueChange<T> {
        void onValueChange(CycleButton<T> button, T value);
    }

    public static class Builder<T> {
        private final Function<T, Component> display;
        private List<T> values;
        private T initial;

        private Builder(Function<T, Component> display) {
            this.display = display;
        }

        @SafeVarargs
        public final Builder<T> m_168961_(T... values) {
            this.values = List.of(values);
            return this;
        }

        public Builder<T> m_168948_(T initial) {
            this.initial = initial;
            return this;
        }

        public CycleButton<T> m_168936_(int x, int y, int width, int height, Component name, OnValueChange<T> onValueChange) {
            return new CycleButton<>(x, y, width, height, name, this, onValueChange);
        }
    }
}
