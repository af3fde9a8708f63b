// Stand-in for Iron's Spells: a player's spell cooldowns; each counts down by tick from its full length.
package io.redspace.ironsspellbooks.capabilities.magic;

import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import java.util.HashMap;
import java.util.Map;

public class PlayerCooldowns {
    private final Map<AbstractSpell, int[]> cooldowns = new HashMap<>();

    public void addCooldown(AbstractSpell spell, int ticks) { cooldowns.put(spell, new int[] { ticks, ticks }); }

    public float getCooldownPercent(AbstractSpell spell) {
        int[] cooldown = cooldowns.get(spell);
        return cooldown == null ? 0 : cooldown[0] / (float) cooldown[1];
    }

    public void tick() { cooldowns.values().removeIf(c -> --c[0] <= 0); }
}
