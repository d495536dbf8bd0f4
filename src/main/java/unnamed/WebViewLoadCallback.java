/*
 * Passes a boolean load result on to the d8 callback. Success calls a with null; failure calls b
 * with an exception saying the ad web view failed to load.
 */
package unnamed;

public final class WebViewLoadCallback implements LoadResultListener {
    public final com.google.android.gms.internal.ads.d8 callback;

    public WebViewLoadCallback(com.google.android.gms.internal.ads.d8 callback) {
        this.callback = callback;
    }

    @Override
    public final void onLoadResult(boolean z) {
        com.google.android.gms.internal.ads.d8 callback = this.callback;
        if (z) {
            callback.a(null);
        } else {
            callback.b(new Exception("Ad Web View failed to load."));
        }
    }
}
