/*
 * Page callback for the card WebView that ignores navigation beyond a non-null URL check and keeps
 * the interface's default handling when a page finishes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PageLoadListener implements WebClient.PageCallback {
    @Override
    public void onNavigate(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
    }

    @Override
    public void onPageFinished(final String url) {
        WebClient.PageCallback.super.onPageFinished(url);
    }
}
