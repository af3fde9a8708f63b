// Stand-in for Forge: what a mod's constructor is handed; holds the mod's own event bus.
package net.minecraftforge.fml.javafmlmod;

import com.electronwill.nightconfig.toml.TomlParser;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.config.ModConfig;

public class FMLJavaModLoadingContext {
    public final String modId;
    private final IEventBus modEventBus;

    public FMLJavaModLoadingContext(String modId, IEventBus modEventBus) {
        this.modId = modId;
        this.modEventBus = modEventBus;
    }

    public IEventBus getModEventBus() { return modEventBus; }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        String name = modId + "-" + type.name().toLowerCase(Locale.ROOT);
        Path file = Path.of("config", name + ".toml");
        // The file is read at once and only when present; Forge loads configs later, writes a
        // missing file with defaults, and keeps server configs per world.
        if (Files.exists(file)) {
            try (Reader in = Files.newBufferedReader(file)) {
                spec.load(new TomlParser().parse(in));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        ModLoader.record(modId, "config " + name + " " + spec.values.stream().map(v -> v.path).toList());
    }
}
