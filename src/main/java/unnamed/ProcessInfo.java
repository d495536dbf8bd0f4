package unnamed;

/**
 * What the ads code knows of the app's process (plain; its callers only name it).
 */
public interface ProcessInfo {
}
