/*
 * Draws a bar split into three consecutive segments whose widths are held in fractions. The first
 * border is guidelineFillPrimary and the second is guidelineFillSecondary. setFillRange clamps its
 * inputs, fills the array, applies the minimum-width rule to each segment in turn, then moves both
 * guidelines and shows or hides their delimiters. Corner radius and colors are read once from XML
 * in the constructor, and the public color setters can change the fill and empty colors later.
 */
package com.calmelio.android.ui.components.fillbar;

import com.calmelio.android.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

import unnamed.ContextExtensionsKt;
import unnamed.ViewIds3;

/**
 * Horizontal bar with a primary and a secondary filled segment in front of an empty background.
 * Two Guideline widgets mark the segment borders; the delimiter at a border is hidden when that
 * border lies at 0% or 100%.
 */
public final class HorizontalFillBar extends FrameLayout {

  /**
   * Smallest width, as a share of the bar, that a non-empty segment is raised to; 0.05 is 5% of
   * the bar's width.
   */
  private static final float MINIMUM_FRACTION = 0.05F;
  /**
   * Widths of the three segments as shares of the bar, in left-to-right order. setFillRange makes
   * them add up to 1, and enforceMinimumFraction keeps that sum because it moves width between
   * segments instead of adding any.
   */
  public final float[] fractions = new float[3];

  public HorizontalFillBar(Context context) {
    this(context, null);
  }

  public HorizontalFillBar(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public HorizontalFillBar(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    inflate(context, R.layout.view_horizontal_fill_bar, this);
    // Without XML attributes none of the setters below run, so the corner radius and all colors
    // stay as the layout file defines them.
    if (attrs != null) {
      TypedArray styledAttrs =
          context.obtainStyledAttributes(attrs, R.styleable.HorizontalFillBar);
      ((CardView) findViewById(ViewIds3.cardView)).setRadius(
          styledAttrs.getDimension(R.styleable.HorizontalFillBar_fillBarCornerSize, 0));
      // Each color attribute is read as a resource id, with a fallback color resource when the
      // attribute is absent, and the setter resolves it to a color.
      setEmptyColor(styledAttrs.getResourceId(R.styleable.HorizontalFillBar_emptyColor,
          R.color.base_7));
      setFillColorSecondary(styledAttrs.getResourceId(
          R.styleable.HorizontalFillBar_fillColorSecondary, R.color.base_5));
      setFillColorPrimary(styledAttrs.getResourceId(R.styleable.HorizontalFillBar_fillColorPrimary,
          R.color.highlight_0));
      setDelimiterColor(styledAttrs.getResourceId(R.styleable.HorizontalFillBar_fillDelimiterColor,
              R.color.base_9));
      styledAttrs.recycle();
    }
  }

  /**
   * Shows only the first segment: an end of 0 is never greater than start, so segment 1 gets zero
   * width and segment 2 the rest, e.g. 0.3 gives 0.3, 0, 0.7.
   */
  public final void setFillRange(float primaryFill) {
    setFillRange(primaryFill, 0);
  }

  public final void setFillRange(float start, float end) {
    start = clampFraction(start);
    end = clampFraction(end);
    fractions[0] = start;
    // A range whose end lies before its start yields an empty segment 1 rather than a negative
    // width.
    float diff = end - start;
    fractions[1] = diff > 0 ? diff : 0;
    fractions[2] = 1F - fractions[0] - fractions[1];
    // Checks segments 0, 1 and 2 once each, in that order. Example: start 0.02 and end 0.5 give
    // 0.02, 0.48, 0.5; segment 0 is raised to 0.05 and the 0.03 comes from segment 2 (0.5 beats
    // 0.48), leaving 0.05, 0.48, 0.47.
    for (int i = 0; i < fractions.length; i++) {
      switch (i) {
        case 0:
          enforceMinimumFraction(0, 1, 2);
          break;
        case 1:
          enforceMinimumFraction(1, 0, 2);
          break;
        default:
          enforceMinimumFraction(2, 0, 1);
          break;
      }
    }
    // The first border sits at the end of segment 0 and the second at the end of segment 1;
    // clamping keeps both guideline percents inside 0..1 after the minimum rule has moved widths.
    float secondaryFill = clampFraction(fractions[0]);
    float unfilled = clampFraction(fractions[0] + fractions[1]);
    ((Guideline) findViewById(ViewIds3.guidelineFillSecondary)).setGuidelinePercent(unfilled);
    // For example, start 0 and end 1 give fractions 0, 1, 0, so the borders fall exactly on 0 and
    // 1 and both delimiters are hidden.
    findViewById(ViewIds3.delimiterFillSecondary).setVisibility(unfilled == 0 || unfilled == 1F
        ? View.GONE
        : View.VISIBLE);
    ((Guideline) findViewById(ViewIds3.guidelineFillPrimary)).setGuidelinePercent(secondaryFill);
    findViewById(ViewIds3.delimiterFillPrimary).setVisibility(secondaryFill == 0 || secondaryFill == 1F
        ? View.GONE
        : View.VISIBLE);
  }

  /**
   * Limits a value to 0..1; NaN fails both comparisons and is returned unchanged.
   */
  public final float clampFraction(float fraction) {
    if (fraction > 1F) {
      fraction = 1F;
    } else if (fraction < 0F) {
      fraction = 0F;
    }
    return fraction;
  }

  // Raises a non-empty segment below the minimum to the minimum, taking the difference from the
  // larger of the two other segments.
  public final void enforceMinimumFraction(int index, int reduceIndex0, int reduceIndex1) {
    // Empty segments are left at zero, and on a tie the width is taken from reduceIndex1.
    if (fractions[index] > 0 && fractions[index] < MINIMUM_FRACTION) {
      if (fractions[reduceIndex0] > fractions[reduceIndex1]) {
        fractions[reduceIndex0] -= MINIMUM_FRACTION - fractions[index];
      } else {
        fractions[reduceIndex1] -= MINIMUM_FRACTION - fractions[index];
      }
      fractions[index] = MINIMUM_FRACTION;
    }
  }

  public final void setEmptyColor(int colorRes) {
    // The empty color is the card's own background, the same card whose corner radius the
    // constructor sets.
    CardView cardView = findViewById(ViewIds3.cardView);
    cardView.setCardBackgroundColor(ContextExtensionsKt.resolveColor(getContext(), colorRes));
  }

  public final void setFillColorPrimary(int colorRes) {
    findViewById(ViewIds3.viewFillPrimary)
        .setBackgroundColor(ContextExtensionsKt.resolveColor(getContext(), colorRes));
  }

  public final void setFillColorSecondary(int colorRes) {
    findViewById(ViewIds3.viewFillSecondary)
        .setBackgroundColor(ContextExtensionsKt.resolveColor(getContext(), colorRes));
  }

  /**
   * Both delimiters get the same color; the method is private, so it is only set from XML in the
   * constructor.
   */
  private void setDelimiterColor(int colorRes) {
    findViewById(ViewIds3.delimiterFillPrimary).setBackgroundColor(ContextExtensionsKt.resolveColor(getContext(), colorRes));
    findViewById(ViewIds3.delimiterFillSecondary).setBackgroundColor(ContextExtensionsKt.resolveColor(getContext(), colorRes));
  }
}
