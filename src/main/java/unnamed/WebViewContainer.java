/*
 * Holds an ia adapter and an optional VideoPlayer, and builds listener sets and a client wrapper
 * from them. The one-argument constructor leaves the VideoPlayer null. In that case getWebView and
 * getWebViewOrNull both return null; otherwise they return its web view. Each listener method
 * returns a one-element set binding the given callbacks or config to ExecutorConstants.DIRECT.
 * createWebViewClient binds a WebViewClientAdapter over the VideoPlayer to the executor the caller
 * supplies.
 */
package unnamed;

import android.view.View;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public class WebViewContainer {
    public final com.google.android.gms.internal.ads.ia adapter;
    public final VideoPlayer webViewHolder;

    public WebViewContainer(com.google.android.gms.internal.ads.ia adapter) {
        this(adapter, null);
    }

    /**
     * The returned set cannot be modified, since Collections.singleton is immutable.
     */
    public Set<ExecutorBound<AdapterListener>> getAdapterListeners(Callbacks callbacks) {
        return Collections.singleton(ExecutorBound.of(callbacks, ExecutorConstants.DIRECT));
    }

    public final VideoPlayer getWebViewHolder() {
        return this.webViewHolder;
    }

    public WebViewContainer(com.google.android.gms.internal.ads.ia adapter, VideoPlayer webViewHolder) {
        this.adapter = adapter;
        this.webViewHolder = webViewHolder;
    }

    public final View getWebView() {
        if (this.webViewHolder != null) {
            return this.webViewHolder.getWebView();
        }
        return null;
    }

    public final com.google.android.gms.internal.ads.ia getAdapter() {
        return this.adapter;
    }

    public final ExecutorBound<Dismissable> createWebViewClient(Executor executor) {
        // A new wrapper is built on each call, passing the VideoPlayer, null included, to
        // WebViewClientAdapter.
        return new ExecutorBound<>(new WebViewClientAdapter(this.webViewHolder), executor);
    }

    public Set<ExecutorBound<WebViewListener>> getWebViewListeners(Callbacks callbacks) {
        return Collections.singleton(ExecutorBound.of(callbacks, ExecutorConstants.DIRECT));
    }

    public final View getWebViewOrNull() {
        if (this.webViewHolder == null) {
            return null;
        }
        return this.webViewHolder.getWebView();
    }

    public Set<ExecutorBound<WebViewListener>> getWebViewListeners(ListenerConfig config) {
        // Bound to the direct executor, as getAdapterListeners binds its callbacks.
        return Collections.singleton(ExecutorBound.of(config, ExecutorConstants.DIRECT));
    }
}
