/*
 * Detects whether code runs on a real Android runtime: libcore.io.Memory must be loadable and the
 * Robolectric class must not be.
 */
package unnamed;

public final class PlatformClasses {
    public static final Class<?> MEMORY_CLASS = loadClass("libcore.io.Memory");
    public static final boolean ROBOLECTRIC_PRESENT;

    static {
        ROBOLECTRIC_PRESENT = loadClass("org.robolectric.Robolectric") != null;
    }

    public static boolean isRealAndroid() {
        return (MEMORY_CLASS == null || ROBOLECTRIC_PRESENT) ? false : true;
    }

    public static <T> Class<T> loadClass(String str) {
        try {
            // Any Throwable, not only ClassNotFoundException, yields null instead of propagating.
            return (Class<T>) Class.forName(str);
        } catch (Throwable unused) {
            return null;
        }
    }

    public static Class<?> getMemoryClass() {
        return MEMORY_CLASS;
    }
}
