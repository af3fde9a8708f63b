// Stand-in for TaCZ: a data manager of one data type; keeps the JSON it applied.
package com.tacz.guns.resource.manager;

import com.google.gson.JsonElement;
import com.tacz.guns.resource.network.DataType;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.util.profiling.ProfilerFiller;
import org.spongepowered.asm.mixin.Mixins;

public class CommonDataManager {
    private final DataType type;
    public final Map<ResourceLocation, JsonElement> applied = new LinkedHashMap<>();

    public CommonDataManager(DataType type) { this.type = type; }

    public void apply(Map<ResourceLocation, JsonElement> data, ResourceManager resources, ProfilerFiller profiler) {
        if (Mixins.head(this, "apply", data, resources, profiler).isCancelled()) return;
        applied.putAll(data);
    }
}
