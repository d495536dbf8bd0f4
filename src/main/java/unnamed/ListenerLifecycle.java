package unnamed;

/**
 * A lifecycle that LifecycleListener2s register with to hear its start, stop and destroy.
 */
public interface ListenerLifecycle {
    void addListener(LifecycleListener2 listener);

    void removeListener(LifecycleListener2 listener);
}
