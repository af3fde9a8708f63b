// Stand-in for Epic Fight: its battle HUD; keeps the names of the bars it drew.
package yesman.epicfight.client.gui;

import java.util.ArrayList;
import java.util.List;

public class BattleModeGui {
    public final List<String> drawn = new ArrayList<>();
}
