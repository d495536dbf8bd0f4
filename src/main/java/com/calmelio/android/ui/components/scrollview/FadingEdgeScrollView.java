package com.calmelio.android.ui.components.scrollview;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;



/**
 * A subclass of the vertical [ScrollView] allowing to override the fading edge
 * strength for specific edges (top, left, right, bottom).
 */
public final class FadingEdgeScrollView extends ScrollView {


	/**
	 * Applies default arguments: bit 2 of the mask drops the attributes,
	 * bit 4 resets the default style attribute to 0.
	 */
	public FadingEdgeScrollView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
		// Bit 2 of the mask selects a null attribute set and bit 4 a zero default style attribute.
		this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
	}


	/**
	 * Constructor of the custom vertical scroll view class, used by layout inflation
	 * and usable for programmatic instantiation.
	 */
	public FadingEdgeScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		Intrinsics.checkNotNullParameter(context, "context");
	}


	/**
	 * Constructor of the custom vertical scroll view class without a default style attribute.
	 */
	public FadingEdgeScrollView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}


	/** Returns the custom top strength if set, otherwise the default one. */
	@Override
	public float getTopFadingEdgeStrength() {
		// The field is copied into a local first so that the null check and the unboxing read the
		// same value.
		Float topFadingStrength = this.topFadingStrength;
		if (topFadingStrength == null) {
			return super.getTopFadingEdgeStrength();
		} else {
			// Auto-unboxed; any float is passed to the fading-edge drawing as is, with no
			// clamping.
			return topFadingStrength;
		}
	}


	/** Returns the custom bottom strength if set, otherwise the default one. */
	@Override
	public float getBottomFadingEdgeStrength() {
		Float bottomFadingStrength = this.bottomFadingStrength;
		if (bottomFadingStrength == null) {
			return super.getBottomFadingEdgeStrength();
		} else {
			return bottomFadingStrength;
		}
	}


	/** Returns the custom left strength if set, otherwise the default one. */
	@Override
	public float getLeftFadingEdgeStrength() {
		Float leftFadingStrength = this.leftFadingStrength;
		if (leftFadingStrength == null) {
			return super.getLeftFadingEdgeStrength();
		} else {
			return leftFadingStrength;
		}
	}


	/** Returns the custom right strength if set, otherwise the default one. */
	@Override
	public float getRightFadingEdgeStrength() {
		Float rightFadingStrength = this.rightFadingStrength;
		if (rightFadingStrength == null) {
			return super.getRightFadingEdgeStrength();
		} else {
			return rightFadingStrength;
		}
	}


	/**
	 * Null means the matching edge uses the strength computed by ScrollView. Setting a value does
	 * not invalidate the view, so it takes effect on the next redraw.
	 */
	public Float topFadingStrength;
	public Float bottomFadingStrength;
	public Float leftFadingStrength;
	public Float rightFadingStrength;


	/**
	 * Strength of the fading edge affecting the top of the scroll view,
	 * `null` falls back to the default strength.
	 */
	public final Float getTopFadingStrength() {
		return topFadingStrength;
	}
	/**
	 * Accepts null to go back to the default strength. No redraw is requested.
	 */
	public final void setTopFadingStrength(Float value) {
		this.topFadingStrength = value;
	}


	/**
	 * Strength of the fading edge affecting the bottom of the scroll view,
	 * `null` falls back to the default strength.
	 */
	public final Float getBottomFadingStrength() {
		return bottomFadingStrength;
	}
	public final void setBottomFadingStrength(Float value) {
		this.bottomFadingStrength = value;
	}


	/**
	 * Strength of the fading edge affecting the left of the scroll view,
	 * `null` falls back to the default strength.
	 */
	public final Float getLeftFadingStrength() {
		return leftFadingStrength;
	}
	public final void setLeftFadingStrength(Float value) {
		this.leftFadingStrength = value;
	}


	/**
	 * Strength of the fading edge affecting the right of the scroll view,
	 * `null` falls back to the default strength.
	 */
	public final Float getRightFadingStrength() {
		return rightFadingStrength;
	}
	public final void setRightFadingStrength(Float value) {
		this.rightFadingStrength = value;
	}


}
