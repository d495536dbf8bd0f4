/*
 * Draws an animated layer filled with one solid color across the width-by-height rectangle from
 * its LayerModel. The rectangle's four corners go through the draw matrix and are filled as a
 * path, so rotation or skew in the matrix carries into the shape. Alpha comes from the parent
 * alpha, the color's own alpha and the transform's opacity; a color filter value callback can add
 * a filter.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public class SolidColorLayer extends AnimatableLayer {

    public BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;
    public final LayerModel layer;
    public final Paint paint;
    public final Path path;
    public final float[] points;
    public final RectF rect;

    public SolidColorLayer(LayerHost host, LayerModel layerModel) {
        super(host, layerModel);
        this.rect = new RectF();
        this.paint = new LayerPaint();
        this.points = new float[8];
        this.path = new Path();
        this.layer = layerModel;
        // Alpha starts at 0; drawLayer sets the real value before each draw.
        this.paint.setAlpha(0);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(layerModel.getSolidColor());
    }

    @Override
    public void getBounds(RectF rectF, Matrix matrix, boolean z) {
        super.getBounds(rectF, matrix, z);
        // The base bounds are replaced by the solid rectangle mapped through boundsMatrix.
        this.rect.set(0.0f, 0.0f, this.layer.getSolidWidth(), this.layer.getSolidHeight());
        this.boundsMatrix.mapRect(this.rect);
        rectF.set(this.rect);
    }

    @Override
    public <T> void addValueCallback(T t, LottieValueCallback<T> lottieValueCallback) {
        super.addValueCallback(t, lottieValueCallback);
        // Only COLOR_FILTER is handled here; a null callback removes the filter animation.
        if (t == LottieProperty.COLOR_FILTER) {
            if (lottieValueCallback == null) {
                this.colorFilterAnimation = null;
            } else {
                this.colorFilterAnimation = new StaticKeyframeAnimation<>(lottieValueCallback);
            }
        }
    }

    @Override
    public void drawLayer(Canvas canvas, Matrix matrix, int i) {
        int colorAlpha = Color.alpha(this.layer.getSolidColor());
        // A fully transparent solid color skips drawing altogether.
        if (colorAlpha == 0) {
            return;
        }
        // Combines the parent alpha, the solid color's alpha and the layer opacity (percent).
        int alpha = (int) (i / 255.0f
                * (colorAlpha / 255.0f * (this.transform.getOpacity() == null ? 100 : ((Integer) this.transform.getOpacity().getValue()).intValue()) / 100.0f) * 255.0f);
        // Example: parent 255, color alpha 128 and opacity 50 give 1 × (0.502 × 50 / 100) × 255 =
        // 64; a missing opacity counts as 100.
        this.paint.setAlpha(alpha);
        if (this.colorFilterAnimation != null) {
            this.paint.setColorFilter(this.colorFilterAnimation.getValue());
        }
        if (alpha > 0) {
            // Corners go top-left, top-right, bottom-right, bottom-left as x,y pairs in one array
            // reused across draws.
            this.points[0] = 0.0f;
            this.points[1] = 0.0f;
            this.points[2] = this.layer.getSolidWidth();
            this.points[3] = 0.0f;
            this.points[4] = this.layer.getSolidWidth();
            this.points[5] = this.layer.getSolidHeight();
            this.points[6] = 0.0f;
            this.points[7] = this.layer.getSolidHeight();
            matrix.mapPoints(this.points);
            this.path.reset();
            this.path.moveTo(this.points[0], this.points[1]);
            this.path.lineTo(this.points[2], this.points[3]);
            this.path.lineTo(this.points[4], this.points[5]);
            this.path.lineTo(this.points[6], this.points[7]);
            this.path.lineTo(this.points[0], this.points[1]);
            this.path.close();
            canvas.drawPath(this.path, this.paint);
        }
    }
}
