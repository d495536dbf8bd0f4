package unnamed;

/**
 * Configures the ads code's flags (plain; its callers only name it).
 */
public interface FlagConfigurator {
}
