/*
 * Handles an httpTrack message from an AdWebView, reading the target URL from the "u" entry. If
 * tracking is disabled in the view's settings, it navigates to the URL. Otherwise it passes the
 * tracker an HttpTrackEvent of type TRACK, with the current time and the view's request id.
 */
package unnamed;

import com.google.android.gms.ads.internal.zzr;

import java.util.Map;

public final class HttpTrackHandler implements MessageHandler {
    public final AdUrlNavigator navigator;
    public final com.google.android.gms.internal.ads.pc tracker;

    public HttpTrackHandler(final AdUrlNavigator navigator, final com.google.android.gms.internal.ads.pc tracker) {
        this.navigator = navigator;
        this.tracker = tracker;
    }

    @Override
    public final void handle(final Object o, final Map map) {
        final AdUrlNavigator navigator = this.navigator;
        final com.google.android.gms.internal.ads.pc tracker = this.tracker;
        final AdWebView adWebView = (AdWebView)o;
        final String s = (String)map.get("u");
        // Without a URL the message is dropped after a warning, with no navigation and no
        // tracking.
        if (s == null) {
            Logger.warn("URL missing from httpTrack GMSG.");
            return;
        }
        if (!adWebView.getSettings().trackingEnabled) {
            navigator.navigate(s);
            return;
        }
        // The view must also be an AdWebViewBase, because the request id is read through that
        // type.
        tracker.k(new HttpTrackEvent(zzr.zzky().currentTimeMillis(), ((AdWebViewBase)adWebView).getTracking().requestId, s, HttpTrackType.TRACK));
    }
}
