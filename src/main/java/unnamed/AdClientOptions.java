package unnamed;

/**
 * The options of an AdClient (its callers only name them).
 */
public class AdClientOptions {
}
