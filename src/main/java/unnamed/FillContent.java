/*
 * Fills the combined outline of the path contents that come after it, using an animated color and
 * an animated opacity. setContents gathers the PathContent entries, and both draw and getBounds
 * rebuild one shared Path from them under the given matrix. The animations are registered with the
 * layer and report back here, so a change invalidates the drawable. Value callbacks can replace
 * the color or the opacity, or install and clear a color filter animation.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public class FillContent implements DrawingContent, BaseKeyframeAnimation.AnimationListener, Element {
	/**
	 * Scratch path, reset on each draw or getBounds call.
	 */
	public final Path path = new Path();
	public final Paint fillPaint = new AntiAliasPaint(1);
	/**
	 * Only PathContent items from the second list passed to setContents are kept here.
	 */
	public final List<PathContent> paths = new ArrayList<>();
	public final BaseLayer layer;
	public final String name;
	public final boolean hidden;
	public final BaseKeyframeAnimation<Integer, Integer> colorAnimation;
	public final BaseKeyframeAnimation<Integer, Integer> opacityAnimation;
	public final LottieDrawable drawable;
	public BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;

	public FillContent(LottieDrawable lottieDrawable, BaseLayer baseLayer, ShapeFill shapeFill) {
		this.layer = baseLayer;
		this.name = shapeFill.getName();
		this.hidden = shapeFill.isHidden();
		this.drawable = lottieDrawable;
		// Both animations exist only when the shape has both a color and an opacity. Otherwise
		// both stay null and the fill type keeps the Path default.
		if (shapeFill.getColor() != null && shapeFill.getOpacity() != null) {
			this.path.setFillType(shapeFill.getFillType());
			this.colorAnimation = shapeFill.getColor().createAnimation();
			// Each animation reports to this object, so onValueChanged redraws, and each is also
			// handed to the layer.
			this.colorAnimation.addUpdateListener(this);
			baseLayer.addAnimation(this.colorAnimation);
			this.opacityAnimation = shapeFill.getOpacity().createAnimation();
			this.opacityAnimation.addUpdateListener(this);
			baseLayer.addAnimation(this.opacityAnimation);
		} else {
			this.colorAnimation = null;
			this.opacityAnimation = null;
		}
	}

	@Override
	public void onValueChanged() {
		drawable.invalidateSelf();
	}

	@Override
	public void setContents(List<Content> list, List<Content> list2) {
		for (int i = 0; i < list2.size(); i++) {
			Content content = list2.get(i);
			if (content instanceof PathContent) {
				this.paths.add((PathContent) content);
			}
		}
	}

	@Override
	public void getBounds(RectF rectF, Matrix matrix, boolean z) {
		// The bounds are the union of the transformed child paths, widened by one unit on every
		// side, so (10,10,20,20) becomes (9,9,21,21).
		this.path.reset();
		for (int i = 0; i < this.paths.size(); i++) {
			this.path.addPath(this.paths.get(i).getPath(), matrix);
		}
		this.path.computeBounds(rectF, false);
		rectF.set(rectF.left - 1.0f, rectF.top - 1.0f, rectF.right + 1.0f, rectF.bottom + 1.0f);
	}

	@Override
	public <T> void addValueCallback(T t, LottieValueCallback<T> lottieValueCallback) {
		// Properties are matched by identity. For the color filter, any previous animation is
		// removed from the layer first, and a null callback just clears it.
		if (t == LottieProperty.COLOR) {
			this.colorAnimation.setValueCallback((LottieValueCallback<Integer>) lottieValueCallback);
		} else if (t == LottieProperty.OPACITY) {
			this.opacityAnimation.setValueCallback((LottieValueCallback<Integer>) lottieValueCallback);
		} else if (t == LottieProperty.COLOR_FILTER) {
			if (this.colorFilterAnimation != null) {
				this.layer.removeAnimation(this.colorFilterAnimation);
			}
			if (lottieValueCallback == null) {
				this.colorFilterAnimation = null;
				return;
			}
			this.colorFilterAnimation = new SimpleColorFilterAnimation<>(lottieValueCallback);
			this.colorFilterAnimation.addUpdateListener(this);
			this.layer.addAnimation(this.colorFilterAnimation);
		}
	}

	@Override
	public void resolveKeyPath(KeyPath keyPath, int i, List<KeyPath> list, KeyPath keyPath2) {
		GeometryUtils.addMatchingChild(keyPath, i, list, keyPath2, this);
	}

	@Override
	public String getName() {
		return this.name;
	}

	@Override
	public void draw(Canvas canvas, Matrix matrix, int i) {
		// A hidden fill draws nothing and skips the trace section.
		if (this.hidden) {
			return;
		}
		Trace.beginSection("FillContent#draw");
		this.fillPaint.setColor(((ColorKeyframeAnimation) this.colorAnimation).getColor());
		// i is the incoming alpha from 0 to 255 and the opacity is a percentage. For i = 255 and
		// opacity 50, the alpha is 1.0 × 50 / 100 × 255 = 127.5, which truncates to 127 and is
		// clamped to 0..255.
		this.fillPaint.setAlpha(GeometryUtils.clampInt((int) (((((float) i) / 255.0f) * ((float) this.opacityAnimation.getValue().intValue()) / 100.0f) * 255.0f), 0, 255));
		if (this.colorFilterAnimation != null) {
			this.fillPaint.setColorFilter(this.colorFilterAnimation.getValue());
		}
		this.path.reset();
		for (int i2 = 0; i2 < this.paths.size(); i2++) {
			this.path.addPath(this.paths.get(i2).getPath(), matrix);
		}
		canvas.drawPath(this.path, this.fillPaint);
		Trace.endSection("FillContent#draw");
	}
}
