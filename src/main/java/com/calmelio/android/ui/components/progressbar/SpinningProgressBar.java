package com.calmelio.android.ui.components.progressbar;

import androidx.core.content.ContextCompat;

import com.calmelio.android.R;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import unnamed.ResourceIds;

/**
 * Indeterminate spinning progress bar whose drawable is chosen by a color variant
 * and a size variant.
 */
public final class SpinningProgressBar extends ProgressBar {


	/**
	 * Defines color variants available for spinning progress.
	 */
	public enum ProgressColor {
		/** White spinner. */
		WHITE,

		/** White spinner, uses the same drawable as {@link #WHITE}. */
		STATIC_WHITE,

		/** Red spinner. */
		RED;

		/** Returns all variants in declaration order. */
		public static final ProgressColor[] getAll() { return new ProgressColor[] {WHITE, STATIC_WHITE, RED}; }
	}


	/**
	 * Defines size variants available for spinning progress.
	 */
	public enum ProgressSize {
		/** The bigger version of the spinning bar. */
		BIG,

		/** The smaller version of the spinning bar. */
		SMALL;

		/** Returns all variants in declaration order. */
		public static final ProgressSize[] getAll() { return new ProgressSize[] {BIG,SMALL}; }
	}


	/**
	 * Applies default arguments: bit 2 of the mask drops the attributes,
	 * bit 4 resets the default style attribute to 0.
	 */
	public SpinningProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
		// Bit 2 of the mask selects a null attribute set and bit 4 a zero default style attribute,
		// so a mask of 6 behaves like this(context, null, 0).
		this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
	}


	/**
	 * Reads the color and size variants from the layout attributes, if any,
	 * and sets up the matching drawable.
	 */
	public SpinningProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		Intrinsics.checkNotNullParameter(context, "context");

		this.progressColor = ProgressColor.WHITE;
		this.progressSize = ProgressSize.BIG;

		if (attrs != null) {
			TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SpinningProgressBar);
			Intrinsics.checkNotNullExpressionValue(a, "context.obtainStyledAttr\u2026able.SpinningProgressBar)");

			// The stored integer is used directly as an index into values(), so attribute values
			// must match declaration order (0 WHITE, 1 STATIC_WHITE, 2 RED); any other number
			// throws ArrayIndexOutOfBoundsException.
			this.progressColor = ProgressColor.values()[a.getInt(R.styleable.SpinningProgressBar_progressColor, progressColor.ordinal())];
			// Same ordinal rule for size: 0 is BIG, 1 is SMALL, and other numbers throw.
			this.progressSize = ProgressSize.values()[a.getInt(R.styleable.SpinningProgressBar_progressSize, progressSize.ordinal())];

			// The TypedArray is recycled only after both values are read; reading after recycle is
			// not allowed.
			a.recycle();
		}

		// Runs even without attributes, so a bar created in code still gets the WHITE/BIG
		// drawable.
		updateIndeterminateDrawable();
	}


	/** Constructor for programmatic instantiating and customizing drawable properties. */
	public SpinningProgressBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}


	/** Current color variant of the spinning progress bar. */
	public ProgressColor progressColor;


	/** Current size variant of the spinning progress bar. */
	public ProgressSize progressSize;


	/** Updates the indeterminate drawable to reflect `progressColor` and `progressSize`. */
	public final void updateIndeterminateDrawable() {

		// Forces indeterminate mode, because only the indeterminate drawable is replaced below.
		setIndeterminate(true);

		Drawable drawable;
		switch (progressSize) {
			// The default label sits with BIG, so a size the switch does not list falls back to
			// the big drawables.
			default:
			case BIG:
				switch (progressColor) {
					case WHITE: drawable = ContextCompat.getDrawable(getContext(), ResourceIds.layer_list_progress_big_white); break;
					case STATIC_WHITE: drawable = ContextCompat.getDrawable(getContext(), ResourceIds.layer_list_progress_big_white); break;
					// Every color other than WHITE and STATIC_WHITE falls through to red, so a new
					// color needs its own case here.
					default: drawable = ContextCompat.getDrawable(getContext(), ResourceIds.layer_list_progress_big_red); break;
				}
				break;

			case SMALL:
				switch (progressColor) {
					case WHITE: drawable = ContextCompat.getDrawable(getContext(), ResourceIds.layer_list_progress_small_white); break;
					case STATIC_WHITE: drawable = ContextCompat.getDrawable(getContext(), ResourceIds.layer_list_progress_small_white); break;
					default: drawable = ContextCompat.getDrawable(getContext(), ResourceIds.layer_list_progress_small_red); break;
				}
				break;
		}
		setIndeterminateDrawable(drawable);

		invalidate();
	}


	/** Override resulting with a dimension equal to the intrinsic size of the indeterminate drawable. */
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Replaces the measured size from super with the drawable's intrinsic size, so layout
		// width and height requests and parent constraints have no effect on this view.
		setMeasuredDimension(getIndeterminateDrawable().getIntrinsicWidth(), getIndeterminateDrawable().getIntrinsicHeight());
	}


	/** Sets the color variant of the spinning bar. */
	public final void setProgressColor(ProgressColor color) {
		Intrinsics.checkNotNullParameter(color, "color");
		this.progressColor = color;
		// Changing a variant rebuilds the drawable right away; writing the public field directly
		// skips this step.
		updateIndeterminateDrawable();
	}


	/** Sets the size variant of the spinning bar. */
	public final void setProgressSize(ProgressSize size) {
		Intrinsics.checkNotNullParameter(size, "size");
		this.progressSize = size;
		updateIndeterminateDrawable();
	}

}
