package unnamed;

import com.google.android.gms.internal.ads.zztz;

/**
 * A native ad's presenter, as its click message handler sees it: the listener its clicks go to.
 */
public final class AdPresenter {
    /**
     * Set once; getAdListener returns this same field.
     */
    public final zztz adListener;

    public AdPresenter(zztz adListener) {
        this.adListener = adListener;
    }

    public static zztz getAdListener(AdPresenter presenter) {
        return presenter.adListener;
    }
}
