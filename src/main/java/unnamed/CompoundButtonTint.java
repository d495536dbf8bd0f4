package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/**
 * An interface that obtains information about the appearance of the button.
 */
public interface CompoundButtonTint {
    /**
     * Applies the specified tint to the compound drawable.
     *
     * @param tint the tint to apply.
     */
    void setSupportButtonTintList(ColorStateList tint);

    /**
     * @return the tint used on the compound drawable
     */
    ColorStateList getSupportButtonTintList();

    /**
     * Applies the specified tint blend mode to the compound drawable.
     *
     * @param tintMode the blending mode used to apply the tint.
     */
    void setSupportButtonTintMode(PorterDuff.Mode tintMode);

}
