package unnamed;

/**
 * A monitor of the ads code's requests (plain; its callers only name it).
 */
public interface AdRequestMonitor {
}
