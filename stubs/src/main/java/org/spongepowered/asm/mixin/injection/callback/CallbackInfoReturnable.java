// Stand-in for Mixin: lets a handler cancel its target method with a return value.
package org.spongepowered.asm.mixin.injection.callback;

public class CallbackInfoReturnable<R> extends CallbackInfo {
    private R returnValue;

    public void setReturnValue(R value) {
        returnValue = value;
        cancel();
    }

    public R getReturnValue() { return returnValue; }
}
