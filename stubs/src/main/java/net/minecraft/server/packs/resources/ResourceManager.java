// Stand-in for Minecraft: the data pack resources; nothing here reads them.
package net.minecraft.server.packs.resources;

public interface ResourceManager {}
