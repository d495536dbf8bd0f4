package unnamed;

public final class SharedInstanceHolder2 {

  /**
   * Returns null until some caller assigns instance, so callers must handle null.
   */
  public static final SchedulerHooks getInstance() {
    return instance;
  }

  // Shared instance; stays null until assigned.
  public static SchedulerHooks instance;
}
