/*
 * Draws a semicircular budget gauge: a thick upper half arc with small half-disc caps under its
 * two ends and, when over budget, a row of dashed ticks inside it. setFillPart stores a
 * whole-number percentage and requests a redraw, and onDraw picks one of four color schemes from
 * that percentage. All geometry is computed once in the constructor from dimension resources, not
 * from the measured view size. The three Paint objects are shared between draw helpers, so each
 * helper sets the color again right before drawing.
 */
package com.calmelio.android.ui.components.budget;

import androidx.core.content.ContextCompat;

import com.calmelio.android.R;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import unnamed.ContextExtensionsKt;

public final class BudgetDiagram extends View {
  /**
   * Fixed size from dimension resources; every rectangle below is laid out against these values,
   * so a measured view size larger or smaller than them does not rescale the drawing.
   */
  public final float height;
  public final float width;
  public final float primaryScaleThickness;
  public final float secondaryScaleThickness;
  public final float innerPadding;
  public final float spacing;
  public final float minorSpacing;
  public final int baseColor;
  public final int highlightColor;
  public final RectF leftRect;
  public final RectF rightRect;
  public final RectF primaryRect;
  public final RectF secondaryRect;
  public final Paint fillPaint;
  public final Paint primaryPaint;
  public final Paint secondaryPaint;
  public int fillPercent;

  static {
    new Companion(null);
  }

 public BudgetDiagram(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.height = context.getResources().getDimension(R.dimen.budget_diagram_height);
    this.width = context.getResources().getDimension(R.dimen.budget_diagram_width);
    this.primaryScaleThickness = context.getResources().getDimension(R.dimen.budget_diagram_primary_scale_thickness);
    this.secondaryScaleThickness = context.getResources().getDimension(R.dimen.budget_diagram_secondary_scale_thickness);
    this.innerPadding = context.getResources().getDimension(R.dimen.budget_diagram_inner_padding);
    // 2 and 1 are passed to dpToPx; these gaps keep the arc and caps away from the view edges.
    this.spacing = ContextExtensionsKt.dpToPx(context, 2.0F);
    this.minorSpacing = ContextExtensionsKt.dpToPx(context, 1.0F);
    this.baseColor = ContextCompat.getColor(context, R.color.base_9);
    this.highlightColor = ContextCompat.getColor(context, R.color.highlight_0);
    // Square of side primaryScaleThickness at the bottom left, under the left end of the main arc;
    // drawLeftFill fills its lower half to round off that end.
    this.leftRect = new RectF(this.spacing, this.height - this.primaryScaleThickness - this.spacing - this.minorSpacing,
        this.primaryScaleThickness + this.spacing, this.height - this.spacing - this.minorSpacing);
    // Oval about twice the view height, so only its upper half falls inside the view; each edge is
    // inset by half the stroke width because a stroke is centered on the oval outline, which keeps
    // the thick arc fully visible.
    this.primaryRect = new RectF(this.primaryScaleThickness * 0.5F + this.spacing, this.primaryScaleThickness * 0.5F + this.spacing,
        this.width - this.primaryScaleThickness * 0.5F - this.spacing,
        2.0F * this.height - 1.5F * this.primaryScaleThickness - 3.0F * this.spacing);
    // Lies inside the main arc, inset past the primary stroke, innerPadding and half the tick
    // stroke, so the ticks never overlap the primary arc.
    this.secondaryRect = new RectF(
        this.primaryScaleThickness + this.spacing + 0.5F * this.secondaryScaleThickness + this.innerPadding,
        this.primaryScaleThickness + this.spacing + 0.5F * this.secondaryScaleThickness + this.innerPadding,
        this.width - this.primaryScaleThickness - this.spacing - 0.5F * this.secondaryScaleThickness - this.innerPadding,
        2.0F * this.height - 2.0F * this.primaryScaleThickness - 3.0F * this.spacing - 0.5F * this.secondaryScaleThickness - this.innerPadding);
    // Mirror of leftRect at the bottom right, under the right end of the main arc.
    this.rightRect = new RectF(this.width - this.primaryScaleThickness - this.spacing,
        this.height - this.primaryScaleThickness - this.spacing - this.minorSpacing,
        this.width - this.spacing, this.height - this.spacing - this.minorSpacing);
    Paint paint = new Paint();
    paint.setAntiAlias(true);
    paint.setStyle(Paint.Style.FILL);
    this.fillPaint = paint;
    Paint primary = new Paint();
    primary.setAntiAlias(true);
    primary.setStyle(Paint.Style.STROKE);
    primary.setStrokeWidth(this.primaryScaleThickness);
    this.primaryPaint = primary;
    Paint secondary = new Paint();
    secondary.setAntiAlias(true);
    secondary.setStyle(Paint.Style.STROKE);
    secondary.setStrokeWidth(this.secondaryScaleThickness);
    this.secondaryPaint = secondary;
  }

  // Draws every second 4-degree segment of the upper half circle
  public final void drawTicks(Canvas canvas, int color, float degrees) {
    boolean canDraw = false;

    // Angles 180, 184, ..., 356 give 45 steps; canDraw is false on the first, so segments start at
    // 184, 192, ..., 352, which is 22 ticks separated by 4-degree gaps.
    for (float startAngle = 180.0F; startAngle <= 356.0F; startAngle += 4.0F) {
      if (canDraw) {
        RectF rect = this.secondaryRect;
        Paint paint = this.secondaryPaint;
        paint.setColor(color);
        Unit unit = Unit.INSTANCE;
        canvas.drawArc(rect, startAngle, 4.0F, false, paint);
      }

      canDraw = !canDraw;
    }

  }

  /**
   * Kotlin default-argument bridge: bit 4 of mask marks the third argument as omitted and replaces
   * it with 180.
   */
  public static void drawTicks$default(BudgetDiagram diagram, Canvas canvas, int color, float degrees, int mask, Object marker) {
    if ((mask & 4) != 0) {
      degrees = 180.0F;
    }

    diagram.drawTicks(canvas, color, degrees);
  }

  public final void drawRightFill(Canvas canvas, int color) {
    RectF rect = this.rightRect;
    Paint paint = this.fillPaint;
    paint.setColor(color);
    Unit unit = Unit.INSTANCE;
    // Starting at 0 and sweeping 180 clockwise covers the lower half of the square's inscribed
    // circle; useCenter true fills it as a half disc.
    canvas.drawArc(rect, 0.0F, 180.0F, true, paint);
  }

  public final void drawLeftFill(Canvas canvas, int color) {
    RectF rect = this.leftRect;
    Paint paint = this.fillPaint;
    paint.setColor(color);
    Unit unit = Unit.INSTANCE;
    canvas.drawArc(rect, 0.0F, 180.0F, true, paint);
  }

  public final void drawPrimaryArc(Canvas canvas, int color, float degrees) {
    RectF rect = this.primaryRect;
    Paint paint = this.primaryPaint;
    paint.setColor(color);
    Unit unit = Unit.INSTANCE;
    // Android angles run clockwise from three o'clock, so starting at 180 goes from nine o'clock
    // over the top; a sweep of 180 spans the whole upper half.
    canvas.drawArc(rect, 180.0F, degrees, false, paint);
  }

  public static void drawPrimaryArc$default(BudgetDiagram diagram, Canvas canvas, int color, float degrees, int mask, Object marker) {
    if ((mask & 4) != 0) {
      degrees = 180.0F;
    }

    diagram.drawPrimaryArc(canvas, color, degrees);
  }

  @Override
  public void onDraw(Canvas canvas) {
    Intrinsics.checkNotNullParameter(canvas, "canvas");
    super.onDraw(canvas);
    // Over 100 percent: arc and both caps in the highlight color, plus the tick row.
    if (this.fillPercent > 100) {
      drawPrimaryArc$default(this, canvas, this.highlightColor, 0.0F, 4, null);
      this.drawLeftFill(canvas, this.highlightColor);
      this.drawRightFill(canvas, this.highlightColor);
      drawTicks$default(this, canvas, this.highlightColor, 0.0F, 4, null);
    } else if (this.fillPercent == 100) {
      drawPrimaryArc$default(this, canvas, this.highlightColor, 0.0F, 4, null);
      this.drawLeftFill(canvas, this.highlightColor);
      this.drawRightFill(canvas, this.highlightColor);
    } else if (this.fillPercent > 0) {
      // Partly filled: a full base-colored arc first, then a highlight arc over it from the left
      // end; 40 percent gives 40 * 180 / 100 = 72 degrees. Only the left cap is highlighted
      // because the fill starts there.
      drawPrimaryArc$default(this, canvas, this.baseColor, 0.0F, 4, null);
      this.drawPrimaryArc(canvas, this.highlightColor, this.fillPercent * 180.0F / 100);
      this.drawLeftFill(canvas, this.highlightColor);
      this.drawRightFill(canvas, this.baseColor);
    } else {
      // Zero, the only other value setFillPart can store: everything in the base color.
      drawPrimaryArc$default(this, canvas, this.baseColor, 0.0F, 4, null);
      this.drawLeftFill(canvas, this.baseColor);
      this.drawRightFill(canvas, this.baseColor);
    }

  }

  public final void setFillPart(double fillPart) {
    // Negative input clamps to 0; otherwise the fraction is scaled and truncated, so 0.456 becomes
    // 45 and 1.2 becomes 120, which selects the over-budget branch. A double too large for int
    // saturates at Integer.MAX_VALUE under Java's cast rules.
    this.fillPercent = fillPart < 0.0 ? 0 : (int)(100 * fillPart);
    this.invalidate();
  }

  public static final class Companion {
    public Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
