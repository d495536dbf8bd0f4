/*
 * Builds a rounded-rectangle path for a Lottie drawable from three keyframe animations: center
 * position, size and corner radius. When its listener method a() runs, the cached path is marked
 * stale and the drawable asked to redraw. getPath rebuilds only when stale, so several updates
 * between draws cost one rebuild. setContents collects simultaneous trim paths from earlier
 * contents, and each rebuilt path is handed to them before being cached.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.List;

public class RoundedRectContent implements BaseKeyframeAnimation.AnimationListener, PathProvider, KeyPathElement {
    public final BaseKeyframeAnimation<?, Float> cornerRadiusAnimation;
    public final boolean hidden;
    public final LottieDrawable lottieDrawable;
    public final String name;
    /**
     * Position is the rectangle's center: getPath places edges at position plus or minus half the
     * size.
     */
    public final BaseKeyframeAnimation<?, PointF> positionAnimation;
    public final Path path = new Path();
    public final RectF arcBounds = new RectF();
    public boolean pathValid;
    public final BaseKeyframeAnimation<?, PointF> sizeAnimation;
    public CompoundTrimPathContent trimPaths = new CompoundTrimPathContent();

    /**
     * Each of the three animations is added to the layer, and this object is passed to each one's
     * a.
     */
    public RoundedRectContent(LottieDrawable lottieDrawable, AnimatableLayer layer, RectangleShape rectangleShape) {
        this.name = rectangleShape.c();
        this.hidden = rectangleShape.f();
        this.lottieDrawable = lottieDrawable;
        BaseKeyframeAnimation<?, PointF> positionAnimation = rectangleShape.d().a();
        this.positionAnimation = positionAnimation;
        BaseKeyframeAnimation<?, PointF> sizeAnimation = rectangleShape.e().a();
        this.sizeAnimation = sizeAnimation;
        BaseKeyframeAnimation<?, Float> cornerRadiusAnimation = rectangleShape.b().a();
        this.cornerRadiusAnimation = cornerRadiusAnimation;
        layer.addAnimation(positionAnimation);
        layer.addAnimation(sizeAnimation);
        layer.addAnimation(cornerRadiusAnimation);
        positionAnimation.a(this);
        sizeAnimation.a(this);
        cornerRadiusAnimation.a(this);
    }

    @Override
    public void a() {
        invalidate();
    }

    @Override
    public void setContents(List<ContentElement> contentsBefore, List<ContentElement> contentsAfter) {
        for (int i = 0; i < contentsBefore.size(); i++) {
            ContentElement content = contentsBefore.get(i);
            if (content instanceof TrimPathContent) {
                TrimPathContent trimPath = (TrimPathContent) content;
                if (trimPath.j() == ShapeTrimPath.Type.SIMULTANEOUSLY) {
                    this.trimPaths.a(trimPath);
                    trimPath.d(this);
                }
            }
        }
    }

    public final void invalidate() {
        // Clearing pathValid forces the next getPath to rebuild; invalidateSelf is the standard
        // Drawable request to redraw.
        this.pathValid = false;
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public Path getPath() {
        // Reuses the cached path until invalidate clears pathValid.
        if (this.pathValid) {
            return this.path;
        }
        this.path.reset();
        // A hidden shape yields an empty path, cached as valid.
        if (this.hidden) {
            this.pathValid = true;
            return this.path;
        }
        PointF size = this.sizeAnimation.h();
        float halfWidth = size.x / 2.0f;
        float halfHeight = size.y / 2.0f;
        BaseKeyframeAnimation<?, Float> cornerRadius = this.cornerRadiusAnimation;
        float radius = cornerRadius == null ? 0.0f : ((KeyframeListAnimation) cornerRadius).getFloatValue();
        float maxRadius = Math.min(halfWidth, halfHeight);
        // Clamped to half the shorter side so opposite arcs never overlap. Example: size 100x40
        // with radius 30 gives halfWidth 50, halfHeight 20, radius 20, so the left and right edges
        // shrink to zero length and the ends become semicircles.
        if (radius > maxRadius) {
            radius = maxRadius;
        }
        PointF position = this.positionAnimation.h();
        // Traced clockwise on screen from the top of the right edge: right edge down, bottom-right
        // arc from 0 to 90 degrees, bottom edge, bottom-left arc, left edge up, top-left arc, top
        // edge, top-right arc. With radius 0 the arcs are skipped and lines meet at the corners.
        this.path.moveTo(position.x + halfWidth, (position.y - halfHeight) + radius);
        this.path.lineTo(position.x + halfWidth, (position.y + halfHeight) - radius);
        if (radius > 0.0f) {
            RectF rectF = this.arcBounds;
            float x = position.x;
            float right = x + halfWidth;
            float diameter = radius * 2.0f;
            float y = position.y;
            rectF.set(right - diameter, (y + halfHeight) - diameter, x + halfWidth, (y + halfHeight));
            this.path.arcTo(this.arcBounds, 0.0f, 90.0f, false);
        }
        this.path.lineTo((position.x - halfWidth) + radius, position.y + halfHeight);
        if (radius > 0.0f) {
            RectF rectF = this.arcBounds;
            float x = position.x;
            float y = position.y;
            float diameter = radius * 2.0f;
            rectF.set(x - halfWidth, (y + halfHeight) - diameter, (x - halfWidth) + diameter, (y + halfHeight));
            this.path.arcTo(this.arcBounds, 90.0f, 90.0f, false);
        }
        this.path.lineTo(position.x - halfWidth, (position.y - halfHeight) + radius);
        if (radius > 0.0f) {
            RectF rectF = this.arcBounds;
            float x = position.x;
            float y = position.y;
            float diameter = radius * 2.0f;
            rectF.set(x - halfWidth, y - halfHeight, (x - halfWidth) + diameter, (y - halfHeight) + diameter);
            this.path.arcTo(this.arcBounds, 180.0f, 90.0f, false);
        }
        this.path.lineTo((position.x + halfWidth) - radius, position.y - halfHeight);
        if (radius > 0.0f) {
            RectF rectF = this.arcBounds;
            float x = position.x;
            float right = x + halfWidth;
            float diameter = radius * 2.0f;
            float y = position.y;
            rectF.set(right - diameter, y - halfHeight, x + halfWidth, (y - halfHeight) + diameter);
            this.path.arcTo(this.arcBounds, 270.0f, 90.0f, false);
        }
        this.path.close();
        // The closed path is handed to the trim paths gathered in setContents before it is cached.
        this.trimPaths.b(this.path);
        this.pathValid = true;
        return this.path;
    }

    @Override
    public <T> void f(T property, LottieValueCallback<T> callback) {
        // Routes a value callback to the animation matching the property: h to size, j to
        // position, i to corner radius; other properties are ignored.
        if (property == LottieProperty.h) {
            this.sizeAnimation.m((LottieValueCallback<PointF>) callback);
        } else if (property == LottieProperty.j) {
            this.positionAnimation.m((LottieValueCallback<PointF>) callback);
        } else if (property == LottieProperty.i) {
            this.cornerRadiusAnimation.m((LottieValueCallback<Float>) callback);
        }
    }

    @Override
    public void g(Node keyPath, int depth, List<Node> accumulator, Node currentPartialKeyPath) {
        // Key-path matching is delegated to GeometryUtils with this element as the candidate.
        GeometryUtils.addMatchingChild(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public String getName() {
        return this.name;
    }
}
