// Stand-in for Forge: a registered object; get() fails until its register has run.
package net.minecraftforge.registries;

import java.util.function.Supplier;

public class RegistryObject<T> implements Supplier<T> {
    private final String id;
    T value;

    RegistryObject(String id) { this.id = id; }

    public static <T> RegistryObject<T> of(String id, T value) {
        RegistryObject<T> registered = new RegistryObject<>(id);
        registered.value = value;
        return registered;
    }

    @Override
    public T get() {
        if (value == null) throw new NullPointerException("Registry Object not present: " + id);
        return value;
    }
}
