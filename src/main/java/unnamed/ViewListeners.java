/*
 * Registers a global-layout or scroll-changed listener on a view by wrapping it in a holder object
 * and calling that holder's register method.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class ViewListeners {
    public static void addOnGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        new GlobalLayoutListenerHolder(view, listener).register();
    }

    public static void addOnScrollChangedListener(View view, ViewTreeObserver.OnScrollChangedListener listener) {
        new ScrollChangedListenerHolder(view, listener).register();
    }
}
