/*
 * Describes how a shape's outline is stroked: name, color, opacity, width, dash pattern and
 * offset, cap, join, miter limit and a hidden flag, all set in the constructor and read back
 * through getters. createContent turns this description into a StrokeRenderContent for a given
 * drawable and layer. The nested LineCap and LineJoin enums map their constants onto
 * android.graphics.Paint values.
 */
package unnamed;

import android.graphics.Paint;

import java.util.List;

public class ShapeStroke implements ContentModel {
    public final String name;
    public final AnimatedFloat dashOffset;
    public final List<AnimatedFloat> dashPattern;
    public final AnimatedColor color;
    public final AnimatedInteger opacity;
    public final AnimatedFloat width;
    public final LineCap lineCap;
    public final LineJoin lineJoin;
    public final float miterLimit;
    public final boolean hidden;

    public ShapeStroke(String name, AnimatedFloat dashOffset, List<AnimatedFloat> dashPattern, AnimatedColor color, AnimatedInteger opacity, AnimatedFloat width, LineCap lineCap, LineJoin lineJoin, float miterLimit, boolean hidden) {
        this.name = name;
        this.dashOffset = dashOffset;
        // The list reference is kept as given, so later changes the caller makes to that list show
        // through getDashPattern.
        this.dashPattern = dashPattern;
        this.color = color;
        this.opacity = opacity;
        this.width = width;
        this.lineCap = lineCap;
        this.lineJoin = lineJoin;
        this.miterLimit = miterLimit;
        this.hidden = hidden;
    }

    public String getName() {
        return this.name;
    }

    public AnimatedColor getColor() {
        return this.color;
    }

    public AnimatedInteger getOpacity() {
        return this.opacity;
    }

    public AnimatedFloat getWidth() {
        return this.width;
    }

    public List<AnimatedFloat> getDashPattern() {
        return this.dashPattern;
    }

    public AnimatedFloat getDashOffset() {
        return this.dashOffset;
    }

    public float getMiterLimit() {
        return this.miterLimit;
    }

    public LineCap getLineCap() {
        return this.lineCap;
    }

    public LineJoin getLineJoin() {
        return this.lineJoin;
    }

    public boolean isHidden() {
        return this.hidden;
    }

    /**
     * Each call builds a new StrokeRenderContent that receives this model; the model keeps no
     * reference to what it created.
     */
    @Override
    public RenderContent createContent(CompositionDrawable drawable, DrawingLayer layer) {
        return new StrokeRenderContent(drawable, layer, this);
    }

    public static enum LineJoin {
        MITER, ROUND, BEVEL;

        private LineJoin() {
        }

        /**
         * Each constant maps to the Paint.Join of the same name; the default branch returns null,
         * but none of the three constants reaches it.
         */
        public Paint.Join toPaint() {
            switch(this) {
                case MITER:
                    return Paint.Join.MITER;
                case ROUND:
                    return Paint.Join.ROUND;
                case BEVEL:
                    return Paint.Join.BEVEL;
                default:
                    return null;
            }
        }
    }

    public static enum LineCap {
        BUTT, ROUND, UNKNOWN;

        private LineCap() {
        }

        /**
         * BUTT and ROUND map to the Paint.Cap of the same name; UNKNOWN falls to the default and
         * becomes SQUARE.
         */
        public Paint.Cap toPaint() {
            switch(this) {
                case BUTT:
                    return Paint.Cap.BUTT;
                case ROUND:
                    return Paint.Cap.ROUND;
                default:
                    return Paint.Cap.SQUARE;
            }
        }
    }
}
