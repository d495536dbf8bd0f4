package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Keeps views clear of the system bars when the window draws edge to edge: a toolbar gets the
 * status bar's height added to its top padding, content the navigation bar's to its bottom.
 */
public final class ViewExtensions {

    private ViewExtensions() {
    }

    /** Adds the status bar's height to the view's own top padding; a null view does nothing. */
    public static void applyTopInsets(View view) {
        applyInsets(view, true);
    }

    /** Adds the navigation bar's height to the view's own bottom padding. */
    public static void applyBottomInsets(View view) {
        applyInsets(view, false);
    }

    /** Keeps the view clear of side bars and cut-outs with left and right margins. */
    public static void applySideInsetsMargin(View view) {
        // The side margins are set to the insets outright. The layout params must be
        // MarginLayoutParams, or the cast throws ClassCastException.
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            // Cut-outs are included so a notch on either side is kept clear too.
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            params.leftMargin = bars.left;
            params.rightMargin = bars.right;
            v.setLayoutParams(params);
            return insets;
        });
        // This asks for insets now instead of waiting for the next inset change.
        ViewCompat.requestApplyInsets(view);
    }

    /** Pads the scrolling content below the navigation bar; the root view is left as it is. */
    public static void applyScrollInsets(View scrollView, View root) {
        applyInsets(scrollView, false);
    }

    private static void applyInsets(View view, boolean top) {
        if (view == null) {
            return;
        }
        // The padding from the layout is kept, so repeated insets do not add up.
        final int initialTop = view.getPaddingTop();
        final int initialBottom = view.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // For example, a layout top padding of 8 and a 24 px status bar give 32 on every
            // dispatch.
            v.setPadding(v.getPaddingLeft(), top ? initialTop + bars.top : initialTop,
                    v.getPaddingRight(), top ? initialBottom : initialBottom + bars.bottom);
            // The insets are returned unconsumed, so child views still receive them.
            return insets;
        });
        ViewCompat.requestApplyInsets(view);
    }
}
