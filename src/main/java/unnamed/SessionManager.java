package unnamed;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * One manager for each ads session; refresh renews the session with the ads service, which can't be
 * had here, so it does nothing (plain).
 */
public class SessionManager {
    /**
     * Weak keys: a manager is dropped once nothing else references its session.
     */
    private static final Map<Object, SessionManager> MANAGERS = new WeakHashMap<>();

    /**
     * Synchronized because WeakHashMap is not thread-safe; sessions are matched by equals.
     */
    public static synchronized SessionManager getInstance(Object session) {
        SessionManager manager = MANAGERS.get(session);
        if (manager == null) {
            manager = new SessionManager();
            MANAGERS.put(session, manager);
        }
        return manager;
    }

    public void refresh() {
    }
}
