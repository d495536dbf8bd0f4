/*
 * Reads a progress bar's indeterminate and progress drawables from XML attributes and replaces
 * them with copies whose bitmap layers are redrawn as tiled, rounded shapes. tileDrawable walks
 * wrapped and layered drawables recursively and turns each BitmapDrawable into a ShapeDrawable
 * with a repeating bitmap shader. It clips that shape when it fills a progress or secondary
 * progress layer. convertAnimation rebuilds each frame of an animation the same way, and the first
 * bitmap it meets is kept in cachedBitmap for getCachedBitmap.
 */
package unnamed;

import androidx.appcompat.widget.TintTypedArray;
import androidx.core.graphics.drawable.WrappedDrawable;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ProgressBar;

public class ProgressBarHelper {

    /**
     * loadAttributes relies on this order: index 0 is read as the indeterminate drawable and index
     * 1 as the progress drawable.
     */
    public static final int[] ATTRS = {
        android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable
    };

    public final ProgressBar progressBar;
    /**
     * Set from the first BitmapDrawable that gets tiled and never cleared; bitmaps met later do
     * not replace it.
     */
    public Bitmap cachedBitmap;

    public ProgressBarHelper(final ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    public void loadAttributes(final AttributeSet attrs, final int defStyle) {
        // The final 0 means no default style resource is applied beyond defStyle.
        final TintTypedArray a = TintTypedArray.obtainStyledAttributes(progressBar.getContext(),
                attrs,
                ATTRS,
                defStyle,
                0
        );
        final Drawable indeterminateDrawable = a.getDrawable(0);
        if (indeterminateDrawable != null) {
            // Replaced only when the attribute supplies a drawable; otherwise the bar keeps its
            // own.
            progressBar.setIndeterminateDrawable(convertAnimation(indeterminateDrawable));
        }

        final Drawable progressDrawable = a.getDrawable(1);
        if (progressDrawable != null) {
            // false at the top level, because clipping is decided per layer inside a
            // LayerDrawable.
            progressBar.setProgressDrawable(tileDrawable(progressDrawable, false));
        }

        // Recycled only after both getDrawable calls, since a recycled TypedArray must not be
        // read.
        a.recycle();
    }

    public final Drawable tileDrawable(final Drawable drawable, final boolean isClipDrawable) {
        Drawable tiledDrawable = drawable;
        // A wrapper is tiled in place: its inner drawable is replaced, and the same wrapper object
        // is returned below.
        if (tiledDrawable instanceof WrappedDrawable) {
            final WrappedDrawable wrapper = (WrappedDrawable) tiledDrawable;
            final Drawable inner = wrapper.getWrappedDrawable();
            if (inner != null) {
                wrapper.setWrappedDrawable(tileDrawable(inner, isClipDrawable));
            }
        } else if (tiledDrawable instanceof LayerDrawable) {
            final LayerDrawable background = (LayerDrawable) tiledDrawable;
            final int N = background.getNumberOfLayers();
            final Drawable[] outDrawables = new Drawable[N];

            for (int i = 0; i < N; i++) {
                final int id = background.getId(i);
                // Only layers with the progress or secondaryProgress id get clipped; a background
                // layer is tiled but drawn at full width.
                outDrawables[i] = tileDrawable(background.getDrawable(i),
                        id == android.R.id.progress || id == android.R.id.secondaryProgress
                );
            }

            final LayerDrawable newBg = new LayerDrawable(outDrawables);

            // The ids are copied so that the progress bar can still find its progress layers by id
            // in the new drawable.
            for (int i = 0; i < N; i++) {
                newBg.setId(i, background.getId(i));
            }

            return newBg;

        } else if (tiledDrawable instanceof BitmapDrawable) {
            final BitmapDrawable background = (BitmapDrawable) tiledDrawable;
            final Bitmap bitmap = background.getBitmap();
            if (cachedBitmap == null) {
                cachedBitmap = bitmap;
            }

            // The rounded shape replaces the bitmap drawable, so its corners trim the tiled image.
            final ShapeDrawable shapeDrawable = new ShapeDrawable(createRoundRectShape());
            tiledDrawable = shapeDrawable;
            // REPEAT on x and CLAMP on y: the bitmap repeats along the length of the bar, and its
            // edge row stretches downward.
            final BitmapShader bitmapShader
                    = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
            shapeDrawable.getPaint().setShader(bitmapShader);
            // Copies the source paint's color filter so that any tint survives the conversion.
            shapeDrawable.getPaint().setColorFilter(background.getPaint().getColorFilter());

            // With left gravity and horizontal clipping, the shape is revealed from left to right
            // as its level rises.
            return isClipDrawable ? new ClipDrawable(shapeDrawable, Gravity.LEFT,
                    ClipDrawable.HORIZONTAL
            ) : shapeDrawable;
        }

        // Other drawable types, and wrappers whose content was replaced above, come back as the
        // same object.
        return tiledDrawable;
    }

    public final Shape createRoundRectShape() {
        // Eight values give each of the four corners an x and a y radius of 5; with null inset and
        // inner radii, the shape is a plain filled rounded rectangle.
        final float[] roundedCorners = new float[]{5, 5, 5, 5, 5, 5, 5, 5};
        return new RoundRectShape(roundedCorners, null, null);
    }

    public final Drawable convertAnimation(final Drawable drawable) {
        if (drawable instanceof AnimationDrawable) {
            final AnimationDrawable background = (AnimationDrawable) drawable;
            final int N = background.getNumberOfFrames();
            final AnimationDrawable newBg = new AnimationDrawable();
            // Copies the one-shot setting so the rebuilt animation loops or stops like the source.
            newBg.setOneShot(background.isOneShot());

            for (int i = 0; i < N; i++) {
                final Drawable frame = tileDrawable(background.getFrame(i), true);
                // 10000 is the highest level, so each clipped frame is drawn in full instead of
                // being clipped to nothing at level 0.
                frame.setLevel(10000);
                newBg.addFrame(frame, background.getDuration(i));
            }
            newBg.setLevel(10000);
            return newBg;
        }
        // Drawables that are not animations come back unchanged, without tiling.
        return drawable;
    }

    public Bitmap getCachedBitmap() {
        return cachedBitmap;
    }
}
