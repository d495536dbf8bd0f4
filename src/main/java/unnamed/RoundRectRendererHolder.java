package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Holds the drawer every card's rounded rectangle is drawn with (CardView's RoundRectDrawableWithShadow
 * and its RoundRectHelper, package-private in androidx.cardview.widget).
 */
public final class RoundRectRendererHolder {
    /**
     * A mutable static; set it before any card draws, or draw reads null.
     */
    public static Renderer renderer;

    public interface Renderer {
        void draw(Canvas canvas, RectF bounds, float cornerRadius, Paint paint);
    }
}
