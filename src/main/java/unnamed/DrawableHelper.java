package unnamed;

import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

/**
 * Drawables shown beside a text.
 */
public final class DrawableHelper {

    private DrawableHelper() {
    }

    /** Shows the icon before the text; a null icon removes it. */
    public static void setDrawableIcon(TextView textView, Integer iconRes) {
        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(textView, iconRes == null ? 0 : iconRes, 0, 0, 0);
    }
}
