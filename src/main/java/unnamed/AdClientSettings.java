package unnamed;

/**
 * The settings an AdClient is made with: its options (another class than ClientSettings, the
 * onboarding view model).
 */
public class AdClientSettings {
    /**
     * Public and mutable; null until a caller sets it.
     */
    public AdClientOptions options;
}
