// Stand-in for Forge: the loader; load(Dist) does once what Forge does at start-up, and keeps what each mod registered.
package net.minecraftforge.fml;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.Manifest;
import java.util.stream.Stream;
import net.minecraft.locale.Language;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;
import org.spongepowered.asm.mixin.Mixins;
import yesman.epicfight.api.forgeevent.SkillBuildEvent;
import yesman.epicfight.skill.SkillSlot;
import yesman.epicfight.skill.SkillSlots;

public class ModLoader {
    public static final Map<String, IEventBus> MOD_BUSES = new LinkedHashMap<>();
    public static final Map<String, List<String>> REGISTERED = new LinkedHashMap<>();
    public static Dist dist;

    public static synchronized void load(Dist side) {
        if (dist != null) return;
        dist = side;
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        SkillSlot.ENUM_MANAGER.registerEnumCls("epicfight", SkillSlots.class);
        try {
            List<Class<?>> classes = new ArrayList<>();
            for (URL url : Collections.list(loader.getResources("META-INF/mods.toml"))) {
                Path root = root(url);
                try (Reader toml = Files.newBufferedReader(root.resolve("META-INF/mods.toml"))) {
                    for (Config mod : new TomlParser().parse(toml).<List<Config>>get("mods")) {
                        MOD_BUSES.put(mod.get("modId"), IEventBus.create());
                        REGISTERED.put(mod.get("modId"), new ArrayList<>());
                    }
                }
                loadLang(root);
                loadMixins(root, loader);
                try (Stream<Path> files = Files.walk(root)) {
                    for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                        String name = root.relativize(file).toString().replace('\\', '/').replaceAll("\\.class$", "").replace('/', '.');
                        classes.add(Class.forName(name, false, loader));
                    }
                }
            }
            for (Class<?> type : classes) {
                Mod mod = type.getAnnotation(Mod.class);
                if (mod != null && MOD_BUSES.containsKey(mod.value())) {
                    type.getConstructor(FMLJavaModLoadingContext.class).newInstance(new FMLJavaModLoadingContext(mod.value(), MOD_BUSES.get(mod.value())));
                }
            }
            for (Class<?> type : classes) subscribe(type);
            MOD_BUSES.forEach((modId, bus) -> {
                // One register event goes to each bus here, where Forge posts one for each
                // registry.
                bus.post(new RegisterEvent());
                bus.post(new SkillBuildEvent());
                if (dist == Dist.CLIENT) bus.post(new RegisterGuiOverlaysEvent(modId, ForgeGui.OVERLAYS));
            });
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException("Loading the mods failed", e);
        }
    }

    public static void record(String modId, String what) {
        REGISTERED.computeIfAbsent(modId, k -> new ArrayList<>()).add(what);
    }

    private static Path root(URL modsToml) throws IOException {
        try {
            if (modsToml.getProtocol().equals("jar")) {
                Path jar = Path.of(((JarURLConnection) modsToml.openConnection()).getJarFileURL().toURI());
                return FileSystems.newFileSystem(jar).getPath("/");
            }
            return Path.of(modsToml.toURI()).getParent().getParent();
        } catch (java.net.URISyntaxException e) {
            throw new IOException(e);
        }
    }

    private static void loadLang(Path root) throws IOException {
        Path assets = root.resolve("assets");
        if (!Files.isDirectory(assets)) return;
        try (Stream<Path> namespaces = Files.list(assets)) {
            for (Path lang : (Iterable<Path>) namespaces.map(n -> n.resolve("lang/en_us.json")).filter(Files::exists)::iterator) {
                try (Reader in = Files.newBufferedReader(lang)) {
                    JsonParser.parseReader(in).getAsJsonObject().entrySet().forEach(e -> Language.ENTRIES.put(e.getKey(), e.getValue().getAsString()));
                }
            }
        }
    }

    private static void loadMixins(Path root, ClassLoader loader) throws IOException, ClassNotFoundException {
        Path manifest = root.resolve("META-INF/MANIFEST.MF");
        if (!Files.exists(manifest)) return;
        String configs;
        try (InputStream in = Files.newInputStream(manifest)) {
            configs = new Manifest(in).getMainAttributes().getValue("MixinConfigs");
        }
        if (configs == null) return;
        for (String name : configs.split(",")) {
            JsonObject config;
            try (Reader in = Files.newBufferedReader(root.resolve(name.trim()))) {
                config = JsonParser.parseReader(in).getAsJsonObject();
            }
            List<JsonElement> mixins = new ArrayList<>();
            if (config.has("mixins")) config.getAsJsonArray("mixins").forEach(mixins::add);
            // A config's server list is never read, unlike Mixin, which applies it on the
            // dedicated server.
            if (dist == Dist.CLIENT && config.has("client")) config.getAsJsonArray("client").forEach(mixins::add);
            for (JsonElement mixin : mixins) {
                Mixins.register(Class.forName(config.get("package").getAsString() + "." + mixin.getAsString(), false, loader));
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static void subscribe(Class<?> type) {
        Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
        if (subscriber == null || !Arrays.asList(subscriber.value()).contains(dist)) return;
        IEventBus bus = subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUSES.get(subscriber.modid()) : MinecraftForge.EVENT_BUS;
        // This takes declared methods, where Forge takes the class's public methods, inherited
        // ones included.
        for (Method method : type.getDeclaredMethods()) {
            SubscribeEvent annotation = method.getAnnotation(SubscribeEvent.class);
            if (annotation == null || !Modifier.isStatic(method.getModifiers())) continue;
            bus.addListener(annotation.priority(), (Class<Event>) method.getParameterTypes()[0], event -> {
                try {
                    method.invoke(null, event);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Listener " + method + " failed", e);
                }
            });
        }
    }
}
