package unnamed;

/** Receives the start, stop and destroy events of the lifecycle it is registered with. */
public interface LifecycleListener2 {
    void onStart();

    void onStop();

    void onDestroy();
}
