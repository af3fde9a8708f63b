// Stand-in for Minecraft: the recipe manager; keeps the recipe JSON it applied.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonElement;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.util.profiling.ProfilerFiller;
import org.spongepowered.asm.mixin.Mixins;

public class RecipeManager {
    public final Map<ResourceLocation, JsonElement> recipes = new LinkedHashMap<>();

    public void apply(Map<ResourceLocation, JsonElement> recipes, ResourceManager resources, ProfilerFiller profiler) {
        if (Mixins.head(this, "apply", recipes, resources, profiler).isCancelled()) return;
        // Merges raw JSON into earlier entries, where Minecraft parses it and replaces its recipe
        // maps.
        this.recipes.putAll(recipes);
    }
}
