// Stand-in for Iron's Spells: reads the player's selected spell from its magic data.
package io.redspace.ironsspellbooks.api.magic;

import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.spells.SpellData;
import net.minecraft.world.entity.player.Player;

public class SpellSelectionManager {
    private final SelectionOption selection;

    /**
     * Takes the option stored in magic data, whereas Iron's Spells builds its options from the
     * player's equipped items.
     */
    public SpellSelectionManager(Player player) { selection = MagicData.getPlayerMagicData(player).selection; }

    public SelectionOption getSelection() { return selection; }
    public SpellData getSelectedSpellData() { return selection == null ? SpellData.EMPTY : selection.spellData; }

    public static class SelectionOption {
        public final SpellData spellData;
        public final String slot;
        private final CastSource castSource;

        public SelectionOption(SpellData spellData, String slot, CastSource castSource) {
            this.spellData = spellData;
            this.slot = slot;
            this.castSource = castSource;
        }

        public CastSource getCastSource() { return castSource; }
    }
}
