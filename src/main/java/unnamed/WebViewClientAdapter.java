package unnamed;

/**
 * Dismisses the ad's web view, the one its VideoPlayer holds, when the ad is dismissed (plain:
 * the web view is destroyed).
 */
public final class WebViewClientAdapter implements Dismissable {
    public final VideoPlayer webViewHolder;

    public WebViewClientAdapter(VideoPlayer webViewHolder) {
        this.webViewHolder = webViewHolder;
    }

    @Override
    public void dismiss() {
        // The holder may be null; dismissing then does nothing instead of throwing.
        if (webViewHolder != null) {
            webViewHolder.destroy();
        }
    }
}
