// Stand-in for Minecraft: a sprite in a texture atlas, known by its name.
package net.minecraft.client.renderer.texture;

public record TextureAtlasSprite(String name) {}
