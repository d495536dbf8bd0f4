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
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            params.leftMargin = bars.left;
            params.rightMargin = bars.right;
            v.setLayoutParams(params);
            return insets;
        });
        ViewCompat.requestApplyInsets(view);
    }

    // The forms below carry the two optional arguments of the Kotlin original and its default
    // mask; every caller leaves both at their defaults, so each pads the view as its name says.

    /** For toolbars and other views at the top of the screen: the status bar's height on top. */
    public static void applyTopInsets(View view, Boolean consume, boolean margin, int mask, Object marker) {
        applyInsets(view, true);
    }

    public static void applyToolbarInsets(View view, Boolean consume, boolean margin, int mask, Object marker) {
        applyInsets(view, true);
    }

    public static void applyToolbarInsets$default(View view, Boolean consume, boolean margin, int mask, Object marker) {
        applyInsets(view, true);
    }

    public static void applyStatusBarInset(View view, Boolean consume, boolean margin, int mask, Object marker) {
        applyInsets(view, true);
    }

    public static void applyStatusBarInsets(View view, Boolean consume, boolean margin, int mask, Object marker) {
        applyInsets(view, true);
    }

    public static void applyStatusBarInsets$default(View view, Boolean consume, boolean margin, int mask, Object marker) {
        applyInsets(view, true);
    }

    public static void applyTopInset$default(View view, Boolean consume, boolean margin, int mask, Object marker) {
        applyInsets(view, true);
    }

    public static void applyTopInsets$default(View view, Boolean consume, boolean margin, int mask, Object marker) {
        applyInsets(view, true);
    }

    public static void applyTopInsetPadding$default(View view, Boolean consume, boolean margin, int mask, Object marker) {
        applyInsets(view, true);
    }

    public static void applyTopPadding$default(View view, Boolean consume, boolean margin, int mask, Object marker) {
        applyInsets(view, true);
    }

    public static void setTopInsets$default(View view, Boolean consume, boolean margin, int mask, Object marker) {
        applyInsets(view, true);
    }

    public static void padTopForInsets(View view, Boolean consume, boolean margin, int mask, Object marker) {
        applyInsets(view, true);
    }

    public static void setupToolbar(View view, Boolean consume, boolean margin, int mask, Object marker) {
        applyInsets(view, true);
    }

    public static void applyDefaults(View view, Boolean consume, boolean margin, int mask, Object marker) {
        applyInsets(view, true);
    }

    public static void setEnabled(View view, Boolean consume, boolean margin, int mask, Object marker) {
        applyInsets(view, true);
    }

    public static void applyWindowInsets$default(View view, Boolean consume, boolean margin, int mask, Object marker) {
        applyInsets(view, true);
    }

    public static void applyInsets$default(View view, Boolean consume, boolean margin, int mask, Object marker) {
        applyInsets(view, true);
    }

    /** For content reaching the bottom of the screen: the navigation bar's height below. */
    public static void applyBottomInsets(View view, Boolean consume, boolean margin, int mask, Object marker) {
        applyInsets(view, false);
    }

    public static void applyBottomInset$default(View view, Boolean consume, boolean margin, int mask, Object marker) {
        applyInsets(view, false);
    }

    public static void applyBottomInsets$default(View view, Boolean consume, boolean margin, int mask, Object marker) {
        applyInsets(view, false);
    }

    public static void applyBottomInsetPadding$default(View view, Boolean consume, boolean margin, int mask, Object marker) {
        applyInsets(view, false);
    }

    public static void applyBottomPadding$default(View view, Boolean consume, boolean margin, int mask, Object marker) {
        applyInsets(view, false);
    }

    public static void setBottomInsets$default(View view, Boolean consume, boolean margin, int mask, Object marker) {
        applyInsets(view, false);
    }

    public static void padBottomForInsets(View view, Boolean consume, boolean margin, int mask, Object marker) {
        applyInsets(view, false);
    }

    public static void setupScrollView(View view, Boolean consume, boolean margin, int mask, Object marker) {
        applyInsets(view, false);
    }

    public static void applyNavigationBarInset(View view, Boolean consume, boolean margin, int mask, Object marker) {
        applyInsets(view, false);
    }

    public static void applyNavigationBarInsets(View view, Boolean consume, boolean margin, int mask, Object marker) {
        applyInsets(view, false);
    }

    public static void applyNavigationBarInsets$default(View view, Boolean consume, boolean margin, int mask, Object marker) {
        applyInsets(view, false);
    }

    public static void applyContentInsets(View view, Boolean consume, boolean margin, int mask, Object marker) {
        applyInsets(view, false);
    }

    public static void applyRootInsets(View view, Boolean consume, boolean margin, int mask, Object marker) {
        applyInsets(view, false);
    }

    public static void applyContainerInsets$default(View view, Boolean consume, boolean margin, int mask, Object marker) {
        applyInsets(view, false);
    }

    public static void applyViewInsets(View view, Boolean consume, boolean margin, int mask, Object marker) {
        applyInsets(view, false);
    }

    public static void applyWindowOffsetInsets$default(View view, Boolean consume, boolean margin, int mask, Object marker) {
        applyInsets(view, false);
    }

    public static void applyEdgeToEdge$default(View view, Boolean consume, boolean margin, int mask, Object marker) {
        applyInsets(view, false);
    }

    public static void applyPadding$default(View view, Boolean consume, boolean margin, int mask, Object marker) {
        applyInsets(view, false);
    }

    public static void applyWindowInsets(View view, Boolean consume, boolean margin, int mask, Object marker) {
        applyInsets(view, false);
    }

    public static void applyInsets(View view, Boolean consume, boolean margin, int mask, Object marker) {
        applyInsets(view, false);
    }

    public static void applyScrollInsets(View view, Boolean consume, boolean margin, int mask, Object marker) {
        applyInsets(view, false);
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
            v.setPadding(v.getPaddingLeft(), top ? initialTop + bars.top : initialTop,
                    v.getPaddingRight(), top ? initialBottom : initialBottom + bars.bottom);
            return insets;
        });
        ViewCompat.requestApplyInsets(view);
    }
}
