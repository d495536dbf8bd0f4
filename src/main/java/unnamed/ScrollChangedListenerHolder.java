/*
 * Ties one scroll-changed listener to one view and attaches it when asked.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Puts a scroll-changed listener on a view's tree observer.
 */
public final class ScrollChangedListenerHolder {
    public final View view;
    public final ViewTreeObserver.OnScrollChangedListener listener;

    public ScrollChangedListenerHolder(View view, ViewTreeObserver.OnScrollChangedListener listener) {
        this.view = view;
        this.listener = listener;
    }

    public void register() {
        // The tree observer is looked up on each call, not stored. The listener therefore goes on
        // the observer the view has at that moment.
        view.getViewTreeObserver().addOnScrollChangedListener(listener);
    }
}
