package unnamed;

import com.google.android.gms.internal.ads.f1;

/**
 * The remote click listener of a custom-format ad, over its loader (plain).
 */
public final class ClickListenerDelegate implements f1 {
    public final CustomFormatAdLoader loader;

    /**
     * loader is final, fixed for this listener's life.
     */
    public ClickListenerDelegate(CustomFormatAdLoader loader, zs5 marker) {
        this.loader = loader;
    }
}
