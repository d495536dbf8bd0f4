package unnamed;

import android.view.View;
import android.view.WindowId;

/**
 * Wrapper for android windowId, compared by equality.
 */
public class WindowIdWrapper implements WindowIdProvider {
    public final WindowId windowId;

    /**
     * Creates a new {@link WindowIdWrapper} for the provided view.
     *
     * @param view The view to wrap.
     */
    public WindowIdWrapper(View view) {
        // The view must be attached to a window. Otherwise getWindowId returns null, and equals
        // and hashCode throw.
        windowId = view.getWindowId();
    }

    @Override
    public boolean equals(Object object) {
        return object instanceof WindowIdWrapper
                && ((WindowIdWrapper) object).windowId.equals(windowId);
    }

    @Override
    public int hashCode() {
        // Uses the same field as equals, so equal wrappers hash alike.
        return windowId.hashCode();
    }
}
