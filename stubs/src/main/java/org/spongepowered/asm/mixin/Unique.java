// Stand-in for Mixin: marks a member that belongs to the mixin alone.
package org.spongepowered.asm.mixin;

public @interface Unique {}
