// Stand-in for Curios: one curio inventory per player; a slot type's count is its base plus its permanent ADDITION modifiers.
package top.theillusivec4.curios.api;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.WeakHashMap;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

/**
 * Unlike Curios, where a slot type's base size comes from its data and every operation applies,
 * each base here is 1 and only ADDITION amounts count.
 */
public class CuriosApi {
    private static final Map<LivingEntity, Inventory> INVENTORIES = new WeakHashMap<>();

    public static Optional<ICuriosItemHandler> getCuriosInventory(LivingEntity entity) {
        return Optional.ofNullable(entity instanceof Player ? INVENTORIES.computeIfAbsent(entity, e -> new Inventory()) : null);
    }

    public static class Inventory implements ICuriosItemHandler {
        private final Map<String, Map<UUID, AttributeModifier>> modifiers = new HashMap<>();

        @Override
        public void addPermanentSlotModifier(String slotType, UUID id, String name, double amount, AttributeModifier.Operation operation) {
            modifiers.computeIfAbsent(slotType, k -> new HashMap<>()).put(id, new AttributeModifier(id, name, amount, operation));
        }

        public int getSlots(String slotType) {
            return 1 + (int) modifiers.getOrDefault(slotType, Map.of()).values().stream()
                    .filter(m -> m.operation() == AttributeModifier.Operation.ADDITION).mapToDouble(AttributeModifier::amount).sum();
        }
    }
}
