// Stand-in for Minecraft: the atlas of effect icons, one sprite per effect.
package net.minecraft.client.resources;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.world.effect.MobEffect;

public class MobEffectTextureManager {
    public TextureAtlasSprite m_118732_(MobEffect effect) { return new TextureAtlasSprite(effect.id()); }
}
