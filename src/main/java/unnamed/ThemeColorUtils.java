/*
 * Color helpers that resolve theme attributes through MaterialAttributes and combine colors with
 * ColorUtils, either by scaling alpha or by compositing one color over another.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import androidx.core.graphics.ColorUtils;
import com.google.android.material.resources.MaterialAttributes;

public class ThemeColorUtils {
    public static int compositeWithAlpha(int i, int i2) {
        // Scales i's own alpha by i2/255 with integer division: alpha 200 and i2 128 give
        // 25600/255, so 100.
        return ColorUtils.setAlphaComponent(i, (Color.alpha(i) * i2) / 255);
    }

    public static int getColorOrDefault(Context context, int i, int i2) {
        TypedValue value = MaterialAttributes.resolve(context, i);
        // An attribute not found in the theme yields i2 instead of an exception.
        return value != null ? value.data : i2;
    }

    public static int getColor(Context context, int i, String str) {
        return MaterialAttributes.resolveOrThrow(context, i, str);
    }

    public static int getViewColor(View view, int i) {
        return MaterialAttributes.resolveOrThrow(view, i);
    }

    public static int getViewColorOrDefault(View view, int i, int i2) {
        return getColorOrDefault(view.getContext(), i, i2);
    }

    public static int layer(int i, int i2) {
        // Argument order matters: i2 is drawn over i.
        return ColorUtils.compositeColors(i2, i);
    }

    public static int layerWithAlpha(int i, int i2, float f) {
        // f scales i2's alpha with rounding, so 255 at 0.5 gives 128; a result outside 0 to 255
        // makes setAlphaComponent throw.
        return layer(i, ColorUtils.setAlphaComponent(i2, Math.round(Color.alpha(i2) * f)));
    }

    public static int layerViewColors(View view, int i, int i2, float f) {
        return layerWithAlpha(getViewColor(view, i), getViewColor(view, i2), f);
    }
}
