// Stand-in for Epic Fight: its player animator compatibility; counts the player renders it applied.
package yesman.epicfight.compat;

import org.spongepowered.asm.mixin.Mixins;
import yesman.epicfight.api.client.forgeevent.RenderEpicFightPlayerEvent;

public class PlayerAnimatorCompat {
    public int rendered;

    public void renderEvent(RenderEpicFightPlayerEvent event) {
        if (Mixins.head(this, "renderEvent", event).isCancelled()) return;
        rendered++;
    }
}
