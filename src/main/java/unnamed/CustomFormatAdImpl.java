package unnamed;

import com.google.android.gms.ads.nativead.NativeCustomFormatAd;
import com.google.android.gms.internal.ads.w0;

/**
 * A custom-format ad over the remote ad w0 (plain).
 */
public final class CustomFormatAdImpl implements NativeCustomFormatAd {
    /**
     * The delegate is stored as given, with no null check.
     */
    public final w0 delegate;

    public CustomFormatAdImpl(w0 delegate) {
        this.delegate = delegate;
    }
}
