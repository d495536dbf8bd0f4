/*
 * Holds one bitmap and, on each draw, scales all of it onto the canvas's full bounds.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.calmelio.android.ui.onboarding.screen.junior.qrscanner.scanner.GraphicOverlay;

/**
 * Draws a camera frame over the whole overlay.
 */
public final class CameraImageGraphic extends GraphicOverlay.Graphic {
    private final Bitmap bitmap;

    public CameraImageGraphic(GraphicOverlay overlay, Bitmap bitmap) {
        super(overlay);
        this.bitmap = bitmap;
    }

    @Override
    public void draw(Canvas canvas) {
        // The null source rect takes the whole bitmap; a bitmap whose aspect ratio differs from
        // the canvas is stretched, not cropped.
        canvas.drawBitmap(bitmap, null, new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), null);
    }
}
