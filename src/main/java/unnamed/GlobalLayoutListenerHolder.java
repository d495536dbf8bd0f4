/*
 * Binds one view to one global-layout listener and adds the listener to that view's current tree
 * observer on demand.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Puts a global-layout listener on a view's tree observer.
 */
public final class GlobalLayoutListenerHolder {
    public final View view;
    public final ViewTreeObserver.OnGlobalLayoutListener listener;

    public GlobalLayoutListenerHolder(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        this.view = view;
        this.listener = listener;
    }

    /**
     * Each call adds the listener again, and nothing here removes it.
     */
    public void register() {
        view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }
}
