/*
 * Builds the mod's Epic Fight skills when SkillBuildEvent fires on the mod bus, creating a
 * registry worker for MOD_ID and storing each built skill in a public static field for other code
 * to read.
 */
package org.zalnevo.bfb.epicfight.skill;

import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.zalnevo.bfb.BFMod;
import org.zalnevo.bfb.epicfight.skill.identity.TYZFSkill;
import org.zalnevo.bfb.epicfight.skill.passive.ShootCastSkill;

import yesman.epicfight.api.forgeevent.SkillBuildEvent;
import yesman.epicfight.skill.Skill;

@Mod.EventBusSubscriber(modid = BFMod.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class BFSkills {


    /**
     * Both fields stay null until buildSkills has run, so any read before the event gives null.
     */
    public static Skill SHOOT_CAST;

    public static Skill TYZF;

    @SubscribeEvent
    public static void buildSkills(SkillBuildEvent event) {
        SkillBuildEvent.ModRegistryWorker registryWorker = event.createRegistryWorker(BFMod.MOD_ID);


        //被动


        SHOOT_CAST = registryWorker.build("shoot_cast", ShootCastSkill::new,
                ShootCastSkill.createPassiveBuilder()
                        .setResource(Skill.Resource.NONE));

        TYZF = registryWorker.build("tyzf", TYZFSkill::new,
                TYZFSkill.createConnectRootSkillBuilder()
                        .setResource(Skill.Resource.NONE));
    }
}
