/*
 * Forwards each overridden AdListener callback to a replaceable delegate and drops the callback
 * while no delegate is set. setDelegate and every callback hold the same lock, so swapping the
 * delegate never interleaves with a forwarded call. The delegate's own method also runs while that
 * lock is held.
 */
package unnamed;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class DelegatingAdListener extends AdListener {

    /**
     * Shared monitor for setDelegate and all seven forwarding callbacks.
     */
    public final Object lock = new Object();
    public AdListener delegate;

    /**
     * Passing null detaches the current delegate; later callbacks then do nothing.
     */
    public final void setDelegate(AdListener adListener) {
        synchronized (this.lock) {
            this.delegate = adListener;
        }
    }

    @Override
    public void onAdClosed() {
        synchronized (this.lock) {
            if (this.delegate != null) {
                this.delegate.onAdClosed();
            }
        }
    }

    @Override
    public void onAdFailedToLoad(int i2) {
        // The int form is forwarded as is, and the LoadAdError form goes to the delegate's
        // LoadAdError overload, so no conversion happens between the two.
        synchronized (this.lock) {
            if (this.delegate != null) {
                this.delegate.onAdFailedToLoad(i2);
            }
        }
    }

    @Override
    public void onAdImpression() {
        synchronized (this.lock) {
            if (this.delegate != null) {
                this.delegate.onAdImpression();
            }
        }
    }

    @Override
    public void onAdLeftApplication() {
        synchronized (this.lock) {
            if (this.delegate != null) {
                this.delegate.onAdLeftApplication();
            }
        }
    }

    @Override
    public void onAdLoaded() {
        synchronized (this.lock) {
            if (this.delegate != null) {
                this.delegate.onAdLoaded();
            }
        }
    }

    @Override
    public void onAdOpened() {
        synchronized (this.lock) {
            if (this.delegate != null) {
                this.delegate.onAdOpened();
            }
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        synchronized (this.lock) {
            if (this.delegate != null) {
                this.delegate.onAdFailedToLoad(loadAdError);
            }
        }
    }
}
