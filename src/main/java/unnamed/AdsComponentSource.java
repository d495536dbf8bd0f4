package unnamed;

/**
 * A source of one ads component, with its type and whether it is on.
 */
public interface AdsComponentSource {
    com.google.android.gms.internal.ads.ts getComponent();

    /**
     * An int code whose values are set by the implementation.
     */
    int getType();

    boolean isEnabled();
}
