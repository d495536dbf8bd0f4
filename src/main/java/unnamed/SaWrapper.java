package unnamed;

/**
 * Wraps the ads SDK's sa component (plain; its callers only create it).
 */
public final class SaWrapper {
    public final com.google.android.gms.internal.ads.sa component;

    /**
     * Keeps the component as given, with no null check.
     */
    public SaWrapper(com.google.android.gms.internal.ads.sa component) {
        this.component = component;
    }
}
