package unnamed;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import retrofit2.Call;

/**
 * WebView client of the card pages: tells its callback of each finished page, and once the page
 * reaches the given success path, that the web flow is done.
 */
public final class WebClient extends WebViewClient {

    /** What a card page reports to its screen. */
    public interface PageCallback {
        /**
         * The defaults do nothing, so a screen overrides only what it needs.
         */
        default void onNavigate(String url) {
        }

        default void onPageFinished(String url) {
        }

        default void onWebPageLoaded(String url) {
        }
    }

    public final PageCallback callback;
    public final String successPath;

    public WebClient(PageCallback callback, String successPath) {
        this.callback = callback;
        this.successPath = successPath;
    }

    /** The address a backend call asks for: the card pages are served by the backend itself. */
    public static String urlOf(Call<?> call) {
        return call.request().url().toString();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        callback.onNavigate(request.getUrl().toString());
        // Returning false lets the WebView load every link itself; the callback is only told of
        // it.
        return false;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        callback.onPageFinished(url);
        // successPath may match anywhere in the URL. Every finished load that contains it calls
        // onWebPageLoaded again.
        if (successPath != null && url != null && url.contains(successPath)) {
            callback.onWebPageLoaded(url);
        }
    }
}
