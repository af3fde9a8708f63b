// Stand-in for Epic Fight: the local player's patch, with the skill it holds charging.
package yesman.epicfight.client.world.capabilites.entitypatch.player;

import net.minecraft.client.player.LocalPlayer;
import yesman.epicfight.skill.Skill;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;

public class LocalPlayerPatch extends PlayerPatch<LocalPlayer> {
    public Skill holdingSkill;
    public int chargingAmount;
    public int prevChargingAmount;

    public LocalPlayerPatch(LocalPlayer original) { super(original); }

    public boolean isHoldingAny() { return holdingSkill != null; }
    public Skill getHoldingSkill() { return holdingSkill; }
    public int getChargingAmount() { return chargingAmount; }
    public int getPrevChargingAmount() { return prevChargingAmount; }
}
