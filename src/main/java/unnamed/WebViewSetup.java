package unnamed;

import android.webkit.WebView;

/**
 * Settings shared by the WebViews that show the card pages.
 */
public final class WebViewSetup {
    private WebViewSetup() {
    }

    public static void configure(WebView webView) {
        // Pages that use localStorage or sessionStorage need DOM storage switched on.
        webView.getSettings().setDomStorageEnabled(true);
    }
}
