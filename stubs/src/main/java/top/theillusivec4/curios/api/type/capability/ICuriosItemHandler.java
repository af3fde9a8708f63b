// Stand-in for Curios: a living entity's curio inventory.
package top.theillusivec4.curios.api.type.capability;

import java.util.UUID;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public interface ICuriosItemHandler {
    void addPermanentSlotModifier(String slotType, UUID id, String name, double amount, AttributeModifier.Operation operation);
}
