// Stand-in for Forge: entries made and put into their registry when the register event reaches the bus it is attached to.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoader;

public class DeferredRegister<T> {
    private final Registry<T> registry;
    private final String modId;
    private final List<Runnable> entries = new ArrayList<>();

    private DeferredRegister(Registry<T> registry, String modId) {
        this.registry = registry;
        this.modId = modId;
    }

    public static <T> DeferredRegister<T> create(Registry<T> registry, String modId) { return new DeferredRegister<>(registry, modId); }

    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> key, String modId) { return create(Registry.of(key), modId); }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        // Forge throws on a repeated name; there is no such check here.
        ResourceLocation id = ResourceLocation.fromNamespaceAndPath(modId, name);
        RegistryObject<I> object = new RegistryObject<>(id.toString());
        entries.add(() -> {
            object.value = supplier.get();
            registry.entries.put(id, object.value);
            ModLoader.record(modId, registry.name.m_135815_() + " " + id);
        });
        return object;
    }

    public void register(IEventBus bus) {
        // This runs on any register event; Forge acts only on the one for this register's
        // registry.
        bus.addListener(EventPriority.NORMAL, RegisterEvent.class, event -> entries.forEach(Runnable::run));
    }
}
