/*
 * Holds the loaded and click listeners for a native custom-format ad and lazily wraps a w0
 * delegate in one cached NativeCustomFormatAd. The static helpers take a loader as an argument and
 * return its listeners or its cached ad, and createDelegate and createClickDelegate build callback
 * objects bound to this loader.
 */
package unnamed;

import com.google.android.gms.ads.nativead.NativeCustomFormatAd;
import com.google.android.gms.internal.ads.g1;
import com.google.android.gms.internal.ads.w0;

public final class CustomFormatAdLoader {
    public final NativeCustomFormatAd.OnCustomFormatAdLoadedListener loadedListener;
    public final NativeCustomFormatAd.OnCustomClickListener clickListener;

    /**
     * Null until the first getOrCreateAd call, after which it is returned for every delegate.
     */
    public NativeCustomFormatAd cachedAd;

    public CustomFormatAdLoader(NativeCustomFormatAd.OnCustomFormatAdLoadedListener loadedListener, NativeCustomFormatAd.OnCustomClickListener clickListener) {
        this.loadedListener = loadedListener;
        this.clickListener = clickListener;
    }

    /**
     * Synchronized so concurrent first calls still create only one instance. The first delegate
     * passed wins, and later delegates are ignored once cachedAd is set.
     */
    public final synchronized NativeCustomFormatAd getOrCreateAd(w0 delegate) {
        if (cachedAd != null) {
            return cachedAd;
        } else {
            cachedAd = new CustomFormatAdImpl(delegate);
            return cachedAd;
        }
    }

    public static NativeCustomFormatAd.OnCustomFormatAdLoadedListener getLoadedListener(CustomFormatAdLoader loader) {
        return loader.loadedListener;
    }

    public static NativeCustomFormatAd adFor(CustomFormatAdLoader loader, w0 delegate) {
        return loader.getOrCreateAd(delegate);
    }

    public static NativeCustomFormatAd.OnCustomClickListener getClickListener(CustomFormatAdLoader loader) {
        return loader.clickListener;
    }

    /**
     * Each call creates a new callback bound to this loader. Unlike the ad, it is not cached.
     */
    public final g1 createDelegate() {
        return new CustomFormatAdCallback(this);
    }

    // No click delegate without a click listener
    public final com.google.android.gms.internal.ads.f1 createClickDelegate() {
        return this.clickListener == null ? null : new ClickListenerDelegate(this, null);
    }
}
