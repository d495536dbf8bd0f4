/*
 * Supplies the outline of one animated shape and caches it in a Path that is rebuilt only after
 * invalidation. The constructor registers the shape's path animation with the layer and listens to
 * it. setContents also subscribes to the simultaneous trim paths that come before this shape. Any
 * change notification calls invalidatePath, which clears pathValid and asks the drawable to
 * redraw. The next getPath then copies the animation's current path, sets even-odd fill, applies
 * the trims and marks the cache valid.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;

public class ShapePathContent implements ShapeContent, KeyframeAnimation.Listener {
    public final KeyframeAnimation<?, Path> animation;
    public final Path path;
    public final CompositionDrawable lottieDrawable;
    /**
     * This starts false, so the first getPath always builds the path.
     */
    public boolean pathValid;
    public TrimPathGroup trimPaths;
    public final boolean hidden;

    public ShapePathContent(CompositionDrawable lottieDrawable, AnimatedLayer baseLayer, ShapeModel shape) {
        this.path = new Path();
        this.trimPaths = new TrimPathGroup();
        shape.getName();
        this.hidden = shape.isHidden();
        this.lottieDrawable = lottieDrawable;
        this.animation = shape.getPathSource().createAnimation();
        baseLayer.addAnimation(this.animation);
        this.animation.addListener(this);
    }

    @Override
    public void onValueChanged() {
        invalidatePath();
    }

    @Override
    public void setContents(List<ContentElement> contentsBefore, List<ContentElement> contentsAfter) {
        for (int i = 0; i < contentsBefore.size(); ++i) {
            ContentElement content = contentsBefore.get(i);
            if (content instanceof TrimPathElement) {
                TrimPathElement trimPath = (TrimPathElement) content;
                // Only simultaneous trim paths are collected; trim paths of any other type are
                // skipped here.
                if (trimPath.getType() == TrimPathModel.Type.SIMULTANEOUSLY) {
                    this.trimPaths.addTrimPath(trimPath);
                    trimPath.addListener(this);
                }
            }
        }
    }

    public final void invalidatePath() {
        this.pathValid = false;
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public Path getPath() {
        if (this.pathValid) {
            return this.path;
        }
        this.path.reset();
        // A hidden shape yields an empty path, which is still cached as valid.
        if (this.hidden) {
            this.pathValid = true;
            return this.path;
        }
        Path path = this.animation.getValue();
        this.path.set(path);
        // With even-odd fill, regions covered by overlapping subpaths an even number of times are
        // left unfilled.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        this.trimPaths.apply(this.path);
        this.pathValid = true;
        return this.path;
    }
}
