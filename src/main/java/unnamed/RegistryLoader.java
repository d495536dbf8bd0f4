package unnamed;

import java.util.Iterator;
import java.util.ServiceLoader;

/**
 * Loads the generated extension registry (protobuf's GeneratedExtensionRegistryLoader): the first one
 * a service loader finds, else a new empty one.
 */
public final class RegistryLoader {
    public static <T> T load(Class<T> type) {
        // Looks only through this class's loader, not the thread's context loader.
        Iterator<T> found = ServiceLoader.load(type, RegistryLoader.class.getClassLoader()).iterator();
        if (found.hasNext()) {
            return found.next();
        }
        // No service found: a new instance through the no-argument constructor; a missing or
        // failing constructor becomes IllegalStateException.
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
