package unnamed;

/**
 * The shared instance SharedInstanceProvider hands out (plain; its callers only create it).
 */
public final class ProviderFactory3 {
}
