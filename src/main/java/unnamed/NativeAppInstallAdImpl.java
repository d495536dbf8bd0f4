/*
 * Presents an app-install ad that has no content and no actions: each asset getter returns null,
 * destroy, performClick and reportTouchEvent do nothing, and recordImpression answers false. Its
 * only state is the object given to the constructor, which zzjo returns unchanged.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.internal.ads.q0;

import java.util.List;

/**
 * The public app-install ad over a remote one (plain: ads are not rebuilt, so it has no assets to show, and
 * clicks and impressions go nowhere).
 */
public final class NativeAppInstallAdImpl extends NativeAppInstallAd {
    /**
     * Only zzjo reads this field.
     */
    private final q0 ad;

    public NativeAppInstallAdImpl(q0 ad) {
        this.ad = ad;
    }

    @Override
    protected Object zzjo() {
        return ad;
    }

    @Override
    public CharSequence getHeadline() {
        // Null means the ad has no headline. The getters below return null in the same way, so a
        // view bound to this ad finds nothing to fill in.
        return null;
    }

    @Override
    public List<NativeAd.Image> getImages() {
        return null;
    }

    @Override
    public CharSequence getBody() {
        return null;
    }

    @Override
    public NativeAd.Image getIcon() {
        return null;
    }

    @Override
    public CharSequence getCallToAction() {
        return null;
    }

    @Override
    public Double getStarRating() {
        return null;
    }

    @Override
    public CharSequence getStore() {
        return null;
    }

    @Override
    public CharSequence getPrice() {
        return null;
    }

    @Override
    public VideoController getVideoController() {
        // No video controller is offered, so a caller that asks for one gets null.
        return null;
    }

    @Override
    public Bundle getExtras() {
        return null;
    }

    @Override
    public NativeAd.AdChoicesInfo getAdChoicesInfo() {
        return null;
    }

    @Override
    public CharSequence getMediationAdapterClassName() {
        return null;
    }

    @Override
    public void destroy() {
    }

    @Override
    public void performClick(Bundle clickData) {
    }

    @Override
    public boolean recordImpression(Bundle impressionData) {
        // False tells the caller that no impression was recorded.
        return false;
    }

    @Override
    public void reportTouchEvent(Bundle touchEventData) {
    }
}
