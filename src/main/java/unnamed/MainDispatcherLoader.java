/*
 * Chooses the main coroutine dispatcher once, during class initialisation. The static block reads
 * the fast service loading property, which defaults to true, and then stores loadMainDispatcher's
 * result in MAIN_DISPATCHER. loadMainDispatcher gets MainDispatcherFactory instances from
 * FastFactoryLoader or from ServiceLoader and picks the one with the highest load priority.
 * DispatcherSupport then creates the dispatcher from it. If no factory exists, creation returns
 * null, or anything throws, the method returns createMissingWithDefaults instead.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class MainDispatcherLoader {
    public static final boolean FAST_SERVICE_LOADING;
    public static final MainDispatcher MAIN_DISPATCHER;

    static {
        MainDispatcherLoader loader = new MainDispatcherLoader();
        boolean b = SystemProps.getBoolean("kotlinx.coroutines.fast.service.loader", true);
        // This is assigned before loadMainDispatcher runs because that method reads it; during
        // static initialisation an unassigned field would still read false.
        FAST_SERVICE_LOADING = b;
        MAIN_DISPATCHER = loader.loadMainDispatcher();
    }

    public final MainDispatcher loadMainDispatcher() {
        MainDispatcher dispatcher;
        List<MainDispatcherFactory> list;
        try {
            if (FAST_SERVICE_LOADING) {
                list = FastFactoryLoader.INSTANCE.loadFactories();
            } else {
                ServiceLoader<MainDispatcherFactory> listLoader = ServiceLoader.load(
                        MainDispatcherFactory.class, MainDispatcherFactory.class.getClassLoader());
                list = SequenceConversions.toList(IteratorConversions.asSequence(listLoader.iterator()));
            }
            // Pick the factory with the highest load priority
            Iterator<MainDispatcherFactory> iterator = list.iterator();
            MainDispatcherFactory factory;
            // An empty list leaves factory null, which leads to the fallback below.
            if (!iterator.hasNext()) {
                factory = null;
            } else {
                factory = iterator.next();
                if (iterator.hasNext()) {
                    int maxPriority = factory.getLoadPriority();
                    while (true) {
                        MainDispatcherFactory candidate = iterator.next();
                        int priority = candidate.getLoadPriority();
                        // The comparison is strict, so ties keep the earlier factory. For example,
                        // with priorities 1, 3, 3 the second factory wins.
                        boolean higherPriority = maxPriority < priority;
                        if (higherPriority) {
                            factory = candidate;
                            maxPriority = priority;
                        }
                        if (!iterator.hasNext()) {
                            break;
                        }
                    }
                }
            }
            if (factory != null) {
                // The full list is passed along with the chosen factory.
                dispatcher = DispatcherSupport.tryCreate(factory, list);
                if (dispatcher == null) {
                    dispatcher = DispatcherSupport.createMissingWithDefaults(null, null, 3, null);
                }
            } else {
                dispatcher = DispatcherSupport.createMissingWithDefaults(null, null, 3, null);
            }
        } catch (Throwable throwable) {
            // Any failure is caught here and handed to the fallback as its cause, so class
            // initialisation itself does not throw from this method.
            dispatcher = DispatcherSupport.createMissingWithDefaults(throwable, null, 2, null);
        }
        return dispatcher;
    }
}
