// Stand-in for Iron's Spells: the local player's magic as the client knows it (mana and the running cast).
package io.redspace.ironsspellbooks.player;

import io.redspace.ironsspellbooks.api.spells.CastType;

public class ClientMagicData {
    public static float mana;
    public static CastType castType = CastType.NONE;
    public static float castCompletion;

    public static float getPlayerMana() { return mana; }
    public static boolean isCasting() { return castType != CastType.NONE; }
    public static CastType getCastType() { return castType; }
    public static float getCastCompletionPercent() { return castCompletion; }
}
