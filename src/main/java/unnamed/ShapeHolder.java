/*
 * Abstract base that stores one Android Shape, fixed at construction and read back through
 * getShape.
 */
package unnamed;

import android.graphics.drawable.shapes.Shape;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ShapeHolder {
    public final Shape shape;

    public ShapeHolder(Shape shape) {
        this.shape = shape;
    }

    public final Shape getShape() {
        return shape;
    }

    // Synthetic constructor; the marker is ignored.
    public ShapeHolder(Shape shape, DefaultConstructorMarker marker) {
        this(shape);
    }
}
