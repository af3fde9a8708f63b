// Stand-in for Minecraft: the profiler; nothing here profiles.
package net.minecraft.util.profiling;

public interface ProfilerFiller {}
