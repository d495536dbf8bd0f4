package unnamed;

/**
 * One of the items a TaskScheduler switches between (the current one and the one before it).
 */
public interface TaskHandle {
}
