/*
 * setupRenderer replaces the static renderer in RoundRectRendererHolder with one that calls
 * Canvas.drawRoundRect, using the radius f for both the x and y corners.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class RoundRectPaintInstaller extends BaseRenderer {
    @Override
    public void setupRenderer() {
        RoundRectRendererHolder.renderer = new RoundRectRendererHolder.Renderer() {
            @Override
            public void draw(Canvas canvas, RectF rectF, float f, Paint paint) {
                canvas.drawRoundRect(rectF, f, f, paint);
            }
        };
    }
}
