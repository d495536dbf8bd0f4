/*
 * Thread-safe list of type-to-Glide-Encoder registrations. A lookup returns the encoder of the
 * first entry whose registered type equals the requested class or is a supertype of it. Both
 * register and find synchronize on the registry.
 */
package unnamed;

import com.bumptech.glide.load.Encoder;

import java.util.ArrayList;
import java.util.List;

public class ComponentRegistry {
    public static final class RegistryEntry<T> {
        public final Class<T> type;

        public final Encoder<T> factory;

        public RegistryEntry(
                final Class<T> type,
                final Encoder<T> factory
        ) {
            this.type = type;
            this.factory = factory;
        }

        public boolean matches(final Class<?> type) {
            return this.type.isAssignableFrom(type);
        }
    }

    public final List<RegistryEntry<?>> entries = new ArrayList<>();

    public synchronized <T> void register(
            final Class<T> type,
            final Encoder<T> factory
    ) {
        entries.add(new RegistryEntry<>(type, factory));
    }

    /**
     * Entries are checked in the order they were registered. If Object is registered before
     * String, find(String.class) returns the Object encoder. Returns null when nothing matches.
     */
    public synchronized <T> Encoder<T> find(final Class<T> type) {
        for (RegistryEntry<?> entry : entries) {
            if (entry.matches(type)) {
                return (Encoder<T>) entry.factory;
            }
        }

        return null;
    }
}
