// Stand-in for Minecraft: draws nothing; keeps a list of what was drawn, and fails on a texture missing from the classpath.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    public record Draw(String texture, int x, int y, float u, float v, int width, int height, String text) {}

    public final List<Draw> draws = new ArrayList<>();
    private final PoseStack pose = new PoseStack();

    public PoseStack m_280168_() { return pose; }

    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        String path = "assets/" + texture.m_135827_() + "/" + texture.m_135815_();
        // A missing texture throws here, while Minecraft draws its missing-texture pattern
        // instead.
        if (Thread.currentThread().getContextClassLoader().getResource(path) == null) throw new IllegalStateException("Missing texture " + path);
        draws.add(new Draw(texture.toString(), pose.x(x), pose.y(y), u, v, width, height, null));
    }

    public void m_280159_(int x, int y, int z, int width, int height, TextureAtlasSprite sprite) {
        draws.add(new Draw(sprite.name(), pose.x(x), pose.y(y), 0, 0, width, height, null));
    }

    public int drawString(Font font, String text, float x, float y, int color, boolean shadow) {
        draws.add(new Draw(null, pose.x(x), pose.y(y), 0, 0, font.m_92895_(text), 9, text));
        // Returns the end x after the pose transform, while Minecraft returns it in the caller's
        // coordinates.
        return pose.x(x) + font.m_92895_(text);
    }
}
