// Stand-in for Mixin: a field of the target class, copied into the mixin instance before a handler runs.
package org.spongepowered.asm.mixin;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Shadow {}
