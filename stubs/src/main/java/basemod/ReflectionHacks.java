// Stand-in for BaseMod: only what this mod calls.
package basemod;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

// Reads and writes private members by name.
public class ReflectionHacks {
    private static Field field(Class<?> clz, String name) {
        try {
            Field f = clz.getDeclaredField(name);
            f.setAccessible(true);
            return f;
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        }
    }

    public static Object getPrivate(Object obj, Class<?> clz, String name) {
        try {
            return field(clz, name).get(obj);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    public static void setPrivate(Object obj, Class<?> clz, String name, Object value) {
        try {
            field(clz, name).set(obj, value);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    public static void setPrivateStatic(Class<?> clz, String name, Object value) {
        setPrivate(null, clz, name, value);
    }

    /**
     * Looks the method up again on every call, unlike BaseMod's, which keeps the methods it finds
     * in a cache.
     */
    public static Method getCachedMethod(Class<?> clz, String name, Class<?>... parameterTypes) {
        try {
            Method m = clz.getDeclaredMethod(name, parameterTypes);
            m.setAccessible(true);
            return m;
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
        }
    }
}
