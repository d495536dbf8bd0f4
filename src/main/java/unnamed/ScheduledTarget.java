package unnamed;

/**
 * The settings a ScheduledTask hands to its EventLogger to prepare and run.
 */
public class ScheduledTarget {
}
