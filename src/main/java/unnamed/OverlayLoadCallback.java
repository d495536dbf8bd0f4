/*
 * Handles a banner load result. On success it destroys any AdComponent already stored on the ad
 * view, stores the new BannerAd, calls removeAllViews before adding the banner's view, adds an
 * overlay when needed, sets minimum sizes, registers a BannerAdListener and calls onShown last. On
 * failure the stored reference is set to null.
 */
package unnamed;

import android.widget.RelativeLayout;

import com.google.android.gms.ads.internal.overlay.zzp;
import com.google.android.gms.ads.internal.zzr;
import com.google.android.gms.internal.ads.uf;

public final class OverlayLoadCallback implements ResultCallback {
    public final uf adView;

    public OverlayLoadCallback(uf adView) {
        this.adView = adView;
    }

    @Override
    public final void onSuccess(Object result) {
        BannerAd bannerAd = (BannerAd) result;
        AdComponent previous = this.adView.p;
        if (previous != null) {
            previous.destroy();
        }

        uf view = this.adView;
        view.p = bannerAd;

        uf.C7(view).removeAllViews();
        uf.C7(this.adView).addView(bannerAd.getView(), zzr.zzkt().zzzd());

        // An overlay is added when isOverlayRequired is true, or otherwise when the height value
        // is below the overlayThreshold flag; e.g. with a threshold of 50, a height of 40 gets an
        // overlay and 60 does not.
        addOverlay: {
            if (!bannerAd.isOverlayRequired()) {
                int height = uf.J7(this.adView).c;
                Flag<Integer> thresholdFlag = AdFlags.overlayThreshold;

                if (height >= AdConfig.get().getValue(thresholdFlag).intValue()) {
                    break addOverlay;
                }
            }

            zzp overlay = uf.D7(this.adView, bannerAd);
            RelativeLayout.LayoutParams params = uf.N7(bannerAd);
            overlay.zzam(bannerAd.isClosable() && !bannerAd.isCloseHidden());
            uf.C7(this.adView).addView(overlay, params);
        }

        uf.K7(this.adView, bannerAd);
        uf.C7(this.adView).setMinimumHeight(uf.L7(this.adView).c);
        uf.C7(this.adView).setMinimumWidth(uf.L7(this.adView).k);
        uf.O7(this.adView).f(new BannerAdListener(bannerAd, this.adView));
        bannerAd.onShown();
    }

    @Override
    public final void onFailure() {
        this.adView.p = null;
    }
}
