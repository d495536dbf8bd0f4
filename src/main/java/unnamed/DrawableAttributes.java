package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Reads a drawable attribute of a view, also where it names a vector or a colour state list.
 */
public final class DrawableAttributes {

    private DrawableAttributes() {
    }

    /** The drawable the attribute at index names, or null when it is absent. */
    public static Drawable getDrawable(TypedArray attributes, int index, Context context) {
        int resId = attributes.getResourceId(index, 0);
        // A resource id goes through AppCompatResources so vectors and colour state lists load on
        // older API levels; otherwise the raw value is read, null when absent.
        return resId != 0 ? AppCompatResources.getDrawable(context, resId) : attributes.getDrawable(index);
    }
}
