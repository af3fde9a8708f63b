// Stand-in for Mixin: the registered mixin classes, and the hook each target stand-in method calls first to run their HEAD handlers.
package org.spongepowered.asm.mixin;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.bytebuddy.ByteBuddy;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class Mixins {
    public static final List<Class<?>> REGISTERED = new ArrayList<>();
    private static final ClassValue<Class<?>> INSTANTIABLE = new ClassValue<>() {
        @Override
        protected Class<?> computeValue(Class<?> mixin) {
            return Modifier.isAbstract(mixin.getModifiers()) ? new ByteBuddy().subclass(mixin).make().load(mixin.getClassLoader()).getLoaded() : mixin;
        }
    };

    public static void register(Class<?> mixin) { REGISTERED.add(mixin); }

    /**
     * Unlike Mixin's bytecode weaving, handlers run here by reflection, on a new mixin instance
     * per call.
     */
    public static CallbackInfoReturnable<Object> head(Object target, String method, Object... args) {
        CallbackInfoReturnable<Object> ci = new CallbackInfoReturnable<>();
        try {
            for (Class<?> mixin : REGISTERED) {
                if (Arrays.stream(mixin.getAnnotation(Mixin.class).value()).noneMatch(c -> c.isInstance(target))) continue;
                for (Method handler : mixin.getDeclaredMethods()) {
                    Inject inject = handler.getAnnotation(Inject.class);
                    if (inject == null || !inject.at()[0].value().equals("HEAD")
                            || Arrays.stream(inject.method()).noneMatch(m -> m.split("\\(")[0].equals(method))) continue;
                    Object[] call = Arrays.copyOf(args, args.length + 1);
                    call[args.length] = ci;
                    handler.setAccessible(true);
                    handler.invoke(instance(mixin, target), call);
                    if (ci.isCancelled()) return ci;
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Mixin handler failed on " + method, e);
        }
        return ci;
    }

    private static Object instance(Class<?> mixin, Object target) throws ReflectiveOperationException {
        var constructor = INSTANTIABLE.get(mixin).getDeclaredConstructor();
        constructor.setAccessible(true);
        Object instance = constructor.newInstance();
        for (Field shadow : mixin.getDeclaredFields()) {
            if (!shadow.isAnnotationPresent(Shadow.class)) continue;
            for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
                try {
                    Field field = c.getDeclaredField(shadow.getName());
                    field.setAccessible(true);
                    shadow.setAccessible(true);
                    // A copy: writing a shadowed field leaves the target unchanged, unlike Mixin.
                    shadow.set(instance, field.get(target));
                    break;
                } catch (NoSuchFieldException e) {
                    // look in the superclass
                }
            }
        }
        return instance;
    }
}
