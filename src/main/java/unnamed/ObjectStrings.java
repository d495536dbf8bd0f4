/*
 * Returns the two parts of Object's default toString separately: the class name and the identity
 * hash in hex.
 */
package unnamed;

/**
 * The parts of Object's default toString.
 */
public final class ObjectStrings {
    public static String className(Object object) {
        return object.getClass().getName();
    }

    public static String hexIdentity(Object object) {
        return Integer.toHexString(System.identityHashCode(object));
    }
}
