package example;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

/** Boots every mod on the classpath through the stand-in host as a client and prints what each registered. */
public class Start {
    public static void main(String[] args) {
        ModLoader.load(Dist.CLIENT);
        // Lists each mod id, then each thing it registered, indented two spaces beneath it.
        ModLoader.REGISTERED.forEach((modId, registered) -> {
            System.out.println(modId + ":");
            registered.forEach(what -> System.out.println("  " + what));
        });
    }
}
