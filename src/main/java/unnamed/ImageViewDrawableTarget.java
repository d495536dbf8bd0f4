/*
 * Glide target that puts each loaded drawable straight into its ImageView through
 * setImageDrawable, with no conversion.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

public class ImageViewDrawableTarget extends ImageViewTarget<Drawable> {
    public ImageViewDrawableTarget(ImageView view) {
        super(view);
    }
    @Override
    public void setResource(Drawable resource) {
        view.setImageDrawable(resource);
    }
}
