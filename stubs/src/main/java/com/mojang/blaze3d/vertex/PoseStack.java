// Stand-in for Minecraft: the stack of 2D transforms (translation and scale) that draws go through.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
    private final Deque<float[]> poses = new ArrayDeque<>();

    public PoseStack() { poses.push(new float[] { 0, 0, 1, 1 }); }

    public void m_85836_() { poses.push(poses.peek().clone()); }
    public void m_85849_() { poses.pop(); }

    /**
     * Ignores z, unlike Minecraft, whose PoseStack translates in three dimensions.
     */
    public void m_252880_(float x, float y, float z) {
        float[] pose = poses.peek();
        pose[0] += pose[2] * x;
        pose[1] += pose[3] * y;
    }

    public void m_85841_(float x, float y, float z) {
        float[] pose = poses.peek();
        pose[2] *= x;
        pose[3] *= y;
    }

    public int x(float x) { return Math.round(poses.peek()[0] + poses.peek()[2] * x); }
    public int y(float y) { return Math.round(poses.peek()[1] + poses.peek()[3] * y); }
}
