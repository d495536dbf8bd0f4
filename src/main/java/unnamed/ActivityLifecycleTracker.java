package unnamed;

/** The tracker that hands an activity's saved state to its ActivityInstanceStateSaver. */
public final class ActivityLifecycleTracker {
}
