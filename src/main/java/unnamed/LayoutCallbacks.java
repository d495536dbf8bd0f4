/*
 * Callbacks for bounds changes, given as four edges, and for hide and show.
 */
package unnamed;

public interface LayoutCallbacks {
    void onBoundsChanged(int left, int top, int right, int bottom);

    void onHide();

    void onShow();
}
