/*
 * Before RecipeManager.apply parses the recipe JSON, walks the loaded map and edits certain
 * recipes in place: those whose id is in one of three tier sets and whose type is
 * tacz:gun_smith_table_crafting. Each such recipe gets one extra material, the bfb:gun_1,
 * bfb:gun_2 or bfb:gun_3 item matching its tier. That material is appended to its materials array,
 * which is created if missing. Because the hook runs at HEAD and mutates the same JsonObjects held
 * by the map, the original method then sees the edited recipes. The tier sets are filled by the
 * static block at the end of the class.
 */
package org.zalnevo.bfb.mixin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.item.crafting.RecipeManager;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(RecipeManager.class)
public class MixinRecipeManager {
    /**
     * Recipe type id compared against each recipe's parsed type field; only recipes of this type
     * are edited, so a listed gun id whose recipe has another type is skipped.
     */
    @Unique
    private static final ResourceLocation GUN_SMITH_TABLE_TYPE = ResourceLocation.fromNamespaceAndPath("tacz", "gun_smith_table_crafting");

    @Unique
    private static final String MATERIALS_KEY = "materials";
    /**
     * The three tier sets hold full recipe ids as namespace:path strings and are assigned in the
     * static block at the end of the class.
     */
    @Unique
    private static final Set<String> LEVEL_1;
    @Unique
    private static final Set<String> LEVEL_2;
    @Unique
    private static final Set<String> LEVEL_3;

    // Appends the matching tier material to the gun smith table recipes of the listed guns
    @Inject(method = "apply(Ljava/util/Map;Lnet/minecraft/server/packs/resources/ResourceManager;Lnet/minecraft/util/profiling/ProfilerFiller;)V", at = @At("HEAD"))
    private void apply(Map<ResourceLocation, JsonElement> recipes, ResourceManager resourceManager, ProfilerFiller profiler, CallbackInfo ci) {
        for (Map.Entry<ResourceLocation, JsonElement> entry : recipes.entrySet()) {
            ResourceLocation recipeId = entry.getKey();
            JsonElement element = entry.getValue();

            // Entries that are null or not JSON objects are left alone, since the type and
            // materials fields can only be read from an object.
            if (element == null || !element.isJsonObject()) {
                continue;
            }
            // Cheap membership test on the id string, e.g. tacz:gun/ak47, before any JSON is read;
            // recipes in none of the three sets are skipped.
            if(!(LEVEL_1.contains(recipeId.toString())||LEVEL_2.contains(recipeId.toString())||LEVEL_3.contains(recipeId.toString())))continue;
            JsonObject json = element.getAsJsonObject();

            // A recipe without a type field is skipped rather than read, as json.get would return
            // null for it.
            if (!json.has("type")) {
                continue;
            }

            String typeStr = json.get("type").getAsString();
            ResourceLocation typeId = ResourceLocation.m_135820_(typeStr);

            // The parsed id is compared as a ResourceLocation against
            // tacz:gun_smith_table_crafting; any other type leaves the recipe as it was.
            if (!GUN_SMITH_TABLE_TYPE.equals(typeId)) {
                continue;
            }
            JsonArray materials;
            // An existing materials array is reused and mutated in place; if the field is missing
            // or holds something other than an array, a new empty array is used and later written
            // over it.
            if (json.has(MATERIALS_KEY) && json.get(MATERIALS_KEY).isJsonArray()) {
                materials = json.getAsJsonArray(MATERIALS_KEY);
            } else {
                materials = new JsonArray();
            }
            // Checks run in this order, so an id present in more than one set ends with the
            // highest tier's item; e.g. an id in LEVEL_1 and LEVEL_3 gets bfb:gun_3.
            String tierItem = "bfb:gun_2";
            if (LEVEL_1.contains(recipeId.toString()))tierItem = "bfb:gun_1";
            if (LEVEL_2.contains(recipeId.toString()))tierItem = "bfb:gun_2";
            if (LEVEL_3.contains(recipeId.toString()))tierItem = "bfb:gun_3";
            // Builds {"item":{"item":"bfb:gun_1"},"count":1} for a tier-1 gun and appends it after
            // the recipe's existing materials, adding one unit of the tier item to its cost.
            JsonObject tierIngredient = new JsonObject();
            JsonObject itemObject = new JsonObject();
            itemObject.addProperty("item", tierItem);
            tierIngredient.add("item", itemObject);
            tierIngredient.addProperty("count", 1);
            materials.add(tierIngredient);
            // Writing the array back is what attaches a newly created array; for a reused one it
            // sets the field to the same object.
            json.add(MATERIALS_KEY, materials);
        }
    }


    static {
        // Set.of gives immutable sets and throws on a duplicate element, so repeating an id inside
        // one list fails class initialization, while the same id in two different lists is
        // allowed.
        LEVEL_1 =Set.of(
        "sfms:gun/m4a5",
                "tacz:gun/springfield1873",
                "sfms:gun/mgl40",
                "sfms:gun/mgl320",
                "tacz:gun/m320",
                "tacz:gun/m700",
                "tacz:gun/m107",
                "tacz:gun/m95",
                "tacz:gun/ump45",
                "tacz:gun/ai_awp",
                "tacz:gun/deagle",
                "tacz:gun/p90",
                "tacz:gun/glock_17",
                "tacz:gun/deagle_golden",
                "tacz:gun/vector45",
                "tacz:gun/b93r",
                "tacz:gun/uzi",
                "tacz:gun/hk_mp5a5",
                "tacz:gun/cz75",
                "emxarms:gun/emx_kund50ex",
                "emxarms:gun/emx_pulse",
                "tacz:gun/m1911",
                "sfms:gun/inf",
                "sfms:gun/g18",
                "tacz:gun/p320",
                "emxarms:gun/emx_mac50",
                "sfms:gun/af_57",
                "tacz:gun/m870",
                "tacz:gun/m249",
                "sfms:gun/nitro_505",
                "tacz:gun/db_short",
                "tacz:gun/rpk",
                "sfms:gun/lvsa_c_erode_lmg",
                "tacz:gun/qbz_95",
                "tacz:gun/ak47",
                "sfms:gun/umax100",
                "tacz:gun/hk416d",
                "emxarms:gun/emx_mg57",
                "tacz:gun/m4a1",
                "tacz:gun/hk_g3",
                "tacz:gun/spr15hb",
                "tacz:gun/scar_l",
                "tacz:gun/m16a4",
                "tacz:gun/mk14",
                "tacz:gun/m16a1",
                "tacz:gun/g36k",
                "sfms:gun/lvsa_cs",
                "emxarms:gun/emx_rivet",
                "emxarms:gun/emx_mk951r");
        LEVEL_2 = Set.of("sfms:gun/tempus90",
                "sfms:gun/m200",
                "tacz:gun/rpg7",
                "emxarms:gun/emx_mk88",
                "sfms:gun/mgl416",
                "sfms:gun/m109",
                "sfms:gun/lvsa_hs",
                "sfms:gun/supersass",
                "sfms:gun/mpxcb",
                "emxarms:gun/emx_mac100",
                "sfms:gun/night2011fluxk",
                "sfms:gun/tb50",
                "sfms:gun/tech635",
                "emxarms:gun/emx_expel32se",
                "emxarms:gun/emx_expel32",
                "sfms:gun/mpx",
                "sfms:gun/d50",
                "sfms:gun/tcg5",
                "sfms:gun/inf_xj",
                "emxarms:gun/emx_pulsex2",
                "emxarms:gun/emx_draftsman",
                "tacz:gun/aa12",
                "tacz:gun/m1014",
                "sfms:gun/af_46",
                "sfms:gun/inf_x",
                "tacz:gun/fn_evolys",
                "emxarms:gun/emx_mg90",
                "sfms:gun/m1887s",
                "tacz:gun/scar_h",
                "tacz:gun/minigun",
                "sfms:gun/felix_12",
                "sfms:gun/har50",
                "sfms:gun/super90m4",
                "tacz:gun/fn_fal",
                "sfms:gun/lvsa_c_erode",
                "emxarms:gun/emx_umx57",
                "emxarms:gun/emx_mk951l",
                "sfms:gun/lvsa_c",
                "emxarms:gun/emx_mk951lmg");
        LEVEL_3 = Set.of("sfms:gun/m7",
                "sfms:gun/tempus90s",
                "sfms:gun/sbr15",
                "sfms:gun/c8msw",
                "sfms:gun/ar50",
                "emxarms:gun/emx_pmg90",
                "sfms:gun/felix_12dg",
                "sfms:gun/super90m2",
                "sfms:gun/m202",
                "erode:gun/ats15_isaac",
                "erode:gun/ats15mod_isaac",
                "sfms:gun/ats15",
                "sfms:gun/cms901",
                "sfms:gun/t416",
                "emxarms:gun/emx_umx32",
                "emxarms:gun/emx_sf7b",
                "sfms:gun/ats15mod");
    }
}
