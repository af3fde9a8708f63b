// Stand-in for Epic Fight: one patch per living entity, made when first asked for.
package yesman.epicfight.world.capabilities;

import java.util.Map;
import java.util.WeakHashMap;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import yesman.epicfight.client.world.capabilites.entitypatch.player.LocalPlayerPatch;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;
import yesman.epicfight.world.capabilities.entitypatch.player.ServerPlayerPatch;

/**
 * Unlike Epic Fight, which attaches patches as Forge capabilities, this stub makes each patch on
 * first lookup and keeps it in a weak map.
 */
public class EpicFightCapabilities {
    private static final Map<Entity, LivingEntityPatch<?>> PATCHES = new WeakHashMap<>();

    private static LivingEntityPatch<?> patch(Entity entity) {
        return PATCHES.computeIfAbsent(entity, e -> e instanceof ServerPlayer p ? new ServerPlayerPatch(p)
                : e instanceof LocalPlayer p ? new LocalPlayerPatch(p)
                : e instanceof Player p ? new PlayerPatch<>(p)
                : e instanceof LivingEntity l ? new LivingEntityPatch<>(l) : null);
    }

    public static PlayerPatch<?> getPlayerPatch(Player player) { return (PlayerPatch<?>) patch(player); }

    public static <T> T getEntityPatch(Entity entity, Class<T> type) {
        LivingEntityPatch<?> patch = patch(entity);
        return type.isInstance(patch) ? type.cast(patch) : null;
    }

    public static LocalPlayerPatch getLocalPlayerPatch(LocalPlayer player) { return player == null ? null : (LocalPlayerPatch) patch(player); }
}
