// Stand-in for Forge: a config of boolean values, each its default until a config file sets it.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.Config;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class ForgeConfigSpec {
    public final List<BooleanValue> values;

    private ForgeConfigSpec(List<BooleanValue> values) { this.values = values; }

    public void load(Config config) {
        for (BooleanValue value : values) {
            if (config.get(value.path) instanceof Boolean set) value.set(set);
        }
    }

    public static class Builder {
        private final List<BooleanValue> values = new ArrayList<>();

        /**
         * The comment is dropped here; Forge writes it above the entry in the config file.
         */
        public Builder comment(String comment) { return this; }

        public BooleanValue define(String path, boolean defaultValue) {
            BooleanValue value = new BooleanValue(path, defaultValue);
            values.add(value);
            return value;
        }

        public ForgeConfigSpec build() { return new ForgeConfigSpec(List.copyOf(values)); }
    }

    public static class BooleanValue implements Supplier<Boolean> {
        public final String path;
        private boolean value;

        BooleanValue(String path, boolean defaultValue) {
            this.path = path;
            this.value = defaultValue;
        }

        @Override public Boolean get() { return value; }
        public void set(boolean value) { this.value = value; }
    }
}
