// Stand-in for Forge: a config spec over NightConfig's TOML file. On load every value gets its
// comment, a missing or invalid one gets its default, and the file is written; get() reads the
// file's value and set() writes the file at once.
package net.minecraftforge.common;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;
    private CommentedFileConfig config;

    private ForgeConfigSpec(List<ConfigValue<?>> values) {
        this.values = values;
    }

    public void load(Path file) {
        try {
            Files.createDirectories(file.getParent());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        config = CommentedFileConfig.builder(file, TomlFormat.instance()).sync().autosave().preserveInsertionOrder().build();
        config.load();
        for (ConfigValue<?> value : values) {
            if (!value.valid.test(config.get(value.path))) config.set(value.path, value.defaultValue);
            config.setComment(value.path, " " + value.comment);
        }
        config.save();
    }

    public static class ConfigValue<T> {
        ForgeConfigSpec spec;
        String path;
        String comment;
        Object defaultValue;
        Predicate<Object> valid;
        Function<Object, T> read;

        /**
         * Reads the file's value on each call, with no cache; before load it throws
         * NullPointerException, where Forge caches the value and throws IllegalStateException.
         */
        public T get() {
            return read.apply(spec.config.get(path));
        }

        public void set(T value) {
            spec.config.set(path, value instanceof Enum<?> constant ? constant.name() : value);
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
    }

    public static class IntValue extends ConfigValue<Integer> {
    }

    public static class DoubleValue extends ConfigValue<Double> {
    }

    public static class EnumValue<T extends Enum<T>> extends ConfigValue<T> {
    }

    public static class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment = "";

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public BooleanValue define(String path, boolean defaultValue) {
            return add(new BooleanValue(), path, defaultValue, Boolean.class::isInstance, Boolean.class::cast);
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            return add(new IntValue(), path, defaultValue,
                    raw -> raw instanceof Integer number && number >= min && number <= max, Integer.class::cast);
        }

        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
            return add(new DoubleValue(), path, defaultValue,
                    raw -> raw instanceof Number number && number.doubleValue() >= min && number.doubleValue() <= max,
                    raw -> ((Number) raw).doubleValue());
        }

        public <T extends Enum<T>> EnumValue<T> defineEnum(String path, T defaultValue) {
            Class<T> type = defaultValue.getDeclaringClass();
            // A value is valid only when its stored text equals a constant's name exactly, whereas
            // Forge's defineEnum by default matches names ignoring case.
            return add(new EnumValue<T>(), path, defaultValue.name(),
                    raw -> Arrays.stream(type.getEnumConstants()).anyMatch(constant -> constant.name().equals(raw)),
                    raw -> Enum.valueOf(type, (String) raw));
        }

        private <V extends ConfigValue<T>, T> V add(V value, String path, Object defaultValue,
                                                    Predicate<Object> valid, Function<Object, T> read) {
            value.path = path;
            value.comment = comment;
            value.defaultValue = defaultValue;
            value.valid = valid;
            value.read = read;
            values.add(value);
            comment = "";
            return value;
        }

        public ForgeConfigSpec build() {
            ForgeConfigSpec spec = new ForgeConfigSpec(values);
            values.forEach(value -> value.spec = spec);
            return spec;
        }
    }
}
