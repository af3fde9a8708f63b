// Stand-in for Minecraft: the one client object, whose player, options and font the host sets.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.resources.MobEffectTextureManager;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public LocalPlayer f_91074_;
    public final Options f_91066_ = new Options();
    public final Font f_91062_ = new Font();
    private final MobEffectTextureManager effectTextures = new MobEffectTextureManager();

    public static Minecraft m_91087_() { return INSTANCE; }

    public MobEffectTextureManager m_91306_() { return effectTextures; }
}
