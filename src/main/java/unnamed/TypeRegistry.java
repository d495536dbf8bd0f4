/*
 * Maps data classes to loader factories and builds a loader for a given object. Lookup tries an
 * exact class match first, then the first registered factory whose type is a supertype of the
 * data's class, in HashMap iteration order, then a default factory whose loader returns the object
 * itself. register and wrap are both synchronized on the registry, so the map cannot change during
 * a lookup.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class TypeRegistry {
    /**
     * getType throws, and register calls getType, so registering this default would throw.
     */
    public static final Loader.Factory<?> defaultFactory = new Loader.Factory<Object>() {
        @Override
        public Loader<Object> createLoader(Object data) {
            return new DefaultWrapper(data);
        }

        @Override
        public Class<Object> getType() {
            throw new UnsupportedOperationException("Not implemented");
        }
    };
    public final Map<Class<?>, Loader.Factory<?>> factories = new HashMap<>();

    public static final class DefaultWrapper implements Loader<Object> {
        public final Object value;

        public DefaultWrapper(Object obj) {
            this.value = obj;
        }

        @Override
        public Object load() {
            return this.value;
        }

        @Override
        public void release() {
        }
    }

    public synchronized void register(Loader.Factory<?> factory) {
        // A second factory for the same type replaces the first.
        this.factories.put(factory.getType(), factory);
    }

    public synchronized <T> Loader<T> wrap(T data) {
        Loader.Factory<?> factory;
        // Null data throws NullPointerException before any lookup.
        java.util.Objects.requireNonNull(data);
        factory = this.factories.get(data.getClass());
        if (factory == null) {
            // Fall back to the first registered factory whose type accepts the data's class
            Iterator<Loader.Factory<?>> it = this.factories.values().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Loader.Factory<?> next = it.next();
                if (next.getType().isAssignableFrom(data.getClass())) {
                    factory = next;
                    break;
                }
            }
        }
        if (factory == null) {
            // For example, with no factory for Integer or any of its supertypes, the loader holds
            // the same Integer, load returns it, and release does nothing.
            factory = (Loader.Factory) defaultFactory;
        }
        return ((Loader.Factory<T>) factory).createLoader(data);
    }
}
