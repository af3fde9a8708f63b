/*
 * Drops a fixed list of guns from reloaded TACZ data by deleting their entries from the map handed
 * to CommonDataManager.apply, at its head, before the original body runs. Only the manager whose
 * shadowed type is GUN_DATA is touched; any other manager instance returns at once.
 */
package org.zalnevo.bfb.mixin;

import com.google.gson.JsonElement;
import com.tacz.guns.resource.manager.CommonDataManager;
import com.tacz.guns.resource.network.DataType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.util.profiling.ProfilerFiller;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = CommonDataManager.class, remap = false)
public abstract class SimpleGunRemovalMixin {

    /**
     * Ids are namespace:path without the _data suffix, which is appended when matching map keys.
     */
    @Unique
    private static final Set<String> GUN_IDS_TO_REMOVE = Set.of(
            "emxarms:emx_tknife",
            "emxarms:emx_nikana",
            "sfms:emergency_baton",
            "sfms:katana",
            "sfms:tb23",
            "sfms:trident_dea",
            "sfms:sword_life",
            "emxarms:emx_mac50flux",
            "eos:eos_hg57_t2_smgmod",
            "eos:elp_47_t3",
            "eos:eos_riku_t2",
            "eos:eos_chaos"
    );

    /**
     * Kind of data this manager instance loads; read so the hook acts only on the gun data
     * manager.
     */
    @Shadow
    @Final
    private DataType type;

    @Inject(method = "apply(Ljava/util/Map;Lnet/minecraft/server/packs/resources/ResourceManager;Lnet/minecraft/util/profiling/ProfilerFiller;)V", at = @At("HEAD"), remap = false)
    private void apply(Map<ResourceLocation, JsonElement> dataMap, ResourceManager pResourceManager, ProfilerFiller pProfiler, CallbackInfo ci) {
        if (this.type != DataType.GUN_DATA) {
            return;
        }

        // Matches are collected first and removed afterwards, since removing from dataMap while
        // iterating its keySet would throw ConcurrentModificationException on standard maps.
        List<ResourceLocation> toRemove = new ArrayList<>();

        // Gun data entries are keyed by the gun id with a "_data" suffix
        for (String gunId : GUN_IDS_TO_REMOVE) {
            // Exact string match: sfms:katana removes only the key sfms:katana_data.
            for (ResourceLocation resourceLocation : dataMap.keySet()) {
                if (resourceLocation.toString().equals(gunId + "_data")) {
                    toRemove.add(resourceLocation);
                }
            }
        }

        if (!toRemove.isEmpty()) {
            toRemove.forEach(dataMap::remove);
        }
    }
}
