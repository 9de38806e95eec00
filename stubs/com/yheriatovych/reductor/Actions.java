// Stand-in for reductor's com.yheriatovych.reductor.Actions (library not served by any registry):
// gives an instance of an @ActionCreator interface, the generated X_AutoImpl when there is one,
// otherwise a proxy that builds Action.create(type, args) from the method's @ActionCreator.Action.
package com.yheriatovych.reductor;

import com.yheriatovych.reductor.annotations.ActionCreator;

import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Actions {
    private static final Map<Class<?>, Object> CACHE = new ConcurrentHashMap<>();

    private Actions() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T from(Class<T> actionCreator) {
        return (T) CACHE.computeIfAbsent(actionCreator, Actions::create);
    }

    private static Object create(Class<?> cls) {
        try {
            return Class.forName(cls.getName() + "_AutoImpl", true, cls.getClassLoader())
                    .getConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            return Proxy.newProxyInstance(cls.getClassLoader(), new Class<?>[]{cls}, (proxy, method, args) -> {
                if (method.getDeclaringClass() == Object.class) {
                    switch (method.getName()) {
                        case "equals":
                            return proxy == args[0];
                        case "hashCode":
                            return System.identityHashCode(proxy);
                        default:
                            return cls.getName() + "$Proxy";
                    }
                }
                final ActionCreator.Action annotation = method.getAnnotation(ActionCreator.Action.class);
                if (annotation == null) {
                    throw new IllegalStateException(method + " has no @ActionCreator.Action");
                }
                return Action.create(annotation.value(), args == null ? new Object[0] : args);
            });
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + cls.getName() + "_AutoImpl", e);
        }
    }
}
