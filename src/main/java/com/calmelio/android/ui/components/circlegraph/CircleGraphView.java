/*
 * Draws a ring chart in which each item's arc is proportional to its share of the total, starting
 * at twelve o'clock and running clockwise, with optional curved labels, icons and rounded caps at
 * each arc end, and reports taps on an arc to a listener. updateCircleItems sums the values and
 * builds the text paint. onMeasure captures the size, builds the other paints and lays out the
 * ring square. onDraw makes two passes that share startAngle as a running cursor, and the first
 * records points along each arc in labelPoints, which touch handling matches against the tap.
 */
package com.calmelio.android.ui.components.circlegraph;

import com.calmelio.android.R;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.ContextExtensionsKt;
import unnamed.CircleItem;
import unnamed.GraphClickListener;
import androidx.core.content.res.ResourcesCompat;
import kotlin.text.StringsKt;

public final class CircleGraphView extends View {
    public Paint arcPaint;
    public Paint circlePaint;
    public Paint dividerPaint;
    /**
     * Bounding square of the ring's stroke center line, set by updateRect; half its width is the
     * radius used for label points and end caps.
     */
    public final RectF rect = new RectF();
    public Paint textPaint;
    /**
     * Set only by updateRect; computeLabelPoints and the second draw pass throw if it is still
     * unset.
     */
    public PointF centerPoint;
    public float padding;
    public float strokeSize;
    public float textSize;
    public int dividerColor;
    public int viewWidth;
    public int viewHeight;
    public GraphClickListener graphClickListener;
    /**
     * Running angle cursor: onDraw resets it to 270 and advances it by each item's sweep, and the
     * per-item helpers read it as the start of the current item, so a value set through
     * setStartAngle is replaced on the next draw.
     */
    public float startAngle;
    /**
     * 360 makes the items together fill the whole ring.
     */
    public int totalDegrees;
    public boolean canShowText;
    public boolean canShowIcon;
    /**
     * Sum of item values, recomputed only by updateCircleItems.
     */
    public int totalValue;
    public int textColor;
    public float dividerThickness;
    public ArrayList<CircleItem> circleItems;
    /**
     * Maps each label to sample points on its arc; the LinkedHashMap keeps drawing order, and
     * items sharing a label keep only the last one's points.
     */
    public final Map<String, List<PointF>> labelPoints;

    static {
        new Companion(null);
    }

    public final RectF getRectF() {
        return this.rect;
    }

    public final GraphClickListener getGraphClickListener() {
        return this.graphClickListener;
    }

    public final void setGraphClickListener(GraphClickListener graphClickListener) {
        this.graphClickListener = graphClickListener;
    }

    public final boolean getCanShowText() {
        return this.canShowText;
    }

    public final void setCanShowText(boolean value) {
        this.canShowText = value;
    }

    public final boolean getCanShowIcon() {
        return this.canShowIcon;
    }

    public final void setCanShowIcon(boolean value) {
        this.canShowIcon = value;
    }

    public final int getTextColor() {
        return this.textColor;
    }

    /**
     * Stores only the field; the text paint picks it up the next time initTextPaint runs.
     */
    public final void setTextColor(int value) {
        this.textColor = value;
    }

    public final int getDividerColor() {
        return this.dividerColor;
    }

    public final void setDividerColor(int value) {
        this.dividerColor = value;
    }

    public final Paint getTextPaint() {
        Paint paint = this.textPaint;
        if (paint == null) {
            // Throws until initTextPaint has created the paint.
            Intrinsics.throwUninitializedPropertyAccessException("textPaint");
        }

        return paint;
    }

    public final void setTextPaint(Paint paint) {
        Intrinsics.checkNotNullParameter(paint, "<set-?>");
        this.textPaint = paint;
    }

    public final float getTextSize() {
        return this.textSize;
    }

    public final void setTextSize(float value) {
        this.textSize = value;
    }

    public final ArrayList<CircleItem> getCircleItems() {
        return this.circleItems;
    }

    /**
     * Stores the list without recomputing totalValue or rebuilding the text paint, so toDegrees
     * keeps using the previous sum; updateCircleItems does both.
     */
    public final void setCircleItems(ArrayList<CircleItem> value) {
        this.circleItems = value;
    }

    // Replaces the items, recomputes their total and redraws the graph
    public final void updateCircleItems(ArrayList<CircleItem> items) {
        Intrinsics.checkNotNullParameter(items, "circleItems");

        this.totalValue = 0;

        // Visits indices 0 through lastIndex: count is pre-incremented and the item is read at
        // count - 1; an empty list skips the loop and leaves the total at 0.
        int lastIndex = items.size() - 1;
        if (lastIndex >= 0) {
            int count = 0;

            while (true) {
                ++count;
                this.totalValue += items.get(count - 1).getValue();

                if (count > lastIndex) {
                    break;
                }

            }
        }


        // textPaint is created only here, so drawing labels needs this method to have run while
        // canShowText is true.
        if (this.canShowText) {
            this.initTextPaint();
        }
        this.circleItems = items;
        updateRect();
        this.invalidate();
    }

    public final float getStartAngle() {
        return this.startAngle;
    }

    public final void setStartAngle(float angle) {
        this.startAngle = angle;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");

        // Returning true for every action keeps the view receiving the whole gesture, including
        // the ACTION_UP that triggers the click.
        switch (event.getAction()) {

            case MotionEvent.ACTION_UP: {

                // performClick runs any OnClickListener and accessibility click handling before
                // the tap is matched to an item.
                this.performClick();
                this.handleClick(event.getX(), event.getY());
            }


        }

        return true;

    }

    public final void handleClick(float x, float y) {
        String clickedLabel = null;

        for (Map.Entry<String, List<PointF>> entry : this.labelPoints.entrySet()) {
            String label = entry.getKey();

            for (PointF point : entry.getValue()) {
                float pointX = point.x;
                float stroke = this.strokeSize;
                float pointY = point.y;

                // The hit box is a square of half-width strokeSize / 4 around each point, 27.5 px
                // for the default stroke of 110; later labels in iteration order overwrite earlier
                // matches, so the last hit wins.
                if (x > pointX - stroke / (float) 4 && x < stroke / (float) 4 + pointX
                        && y > pointY - stroke / (float) 4 && y < stroke / (float) 4 + pointY) {
                    clickedLabel = label;
                }
            }
        }

        if (clickedLabel != null) {
            for (CircleItem circleItem : this.circleItems) {
                String itemLabel = circleItem.getLabel();

                // Case-sensitive substring match, so every item whose label contains the hit label
                // is reported, for example both "Car" and "Car rental" for a tap on "Car".
                if (itemLabel != null && StringsKt.contains(itemLabel, clickedLabel, false)) {
                    if (graphClickListener != null) {
                        graphClickListener.onGraphClick(circleItem);
                    }

                }
            }
        }

    }

    public final float toDegrees(int value) {
        // The multiply and divide by 100 cancel, leaving value / totalValue * totalDegrees; values
        // 30 and 70 give 108 and 252 degrees.
        return (float) value / (float) this.totalValue * (float) 100 * (float) this.totalDegrees / (float) 100;
    }

    public final PointF polarPoint(PointF centerPoint, float radius, float angleDegrees) {
        // Screen y grows downward, so Android angles run clockwise from three o'clock and 270 is
        // the top of the circle.
        return new PointF((float) (centerPoint.x + Math.cos(Math.toRadians(angleDegrees)) * radius),
                (float) (centerPoint.y + radius * Math.sin(Math.toRadians(angleDegrees))));
    }

    public final boolean fitsText(String text, float degrees) {

        // About 15 degrees of margin plus 6 degrees per character: a 4-letter label needs a sweep
        // above 39 degrees, and a 108-degree sweep fits labels of up to 15 characters.
        return (degrees - (float) 15) / (float) 6 > (float) text.length();
    }

    // Stores points along the arc of the item so a touch can be matched to its label
    public final void computeLabelPoints(int index, float degrees) {
        // Reads the cursor before onDraw advances it, so the points cover the current item shifted
        // 10 degrees forward: start 270 with a sweep of 108 gives integer angles 280 through 388,
        // 109 points on the stroke center line.
        float startAngle = this.startAngle + 10.0F;
        float endAngle = degrees + startAngle;
        String label = this.circleItems.get(index).getLabel();

        if (label != null) {
            ArrayList<PointF> points = new ArrayList<>();
            int firstAngle = (int) startAngle;

            int lastAngle = (int) endAngle;
            // Both ends are truncated to whole degrees; angles past 360 work as they are with cos
            // and sin.
            if (firstAngle <= lastAngle) {
                int angle = firstAngle;
                while (true) {

                    PointF center = this.centerPoint;
                    if (center == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("centerPoint");
                    }


                    points.add(this.polarPoint(center, (this.getRectF().right - this.getRectF().left) / (float) 2, (float) angle));

                    if (angle == lastAngle) {
                        break;
                    }

                    ++angle;
                }
            }

            // put replaces any earlier entry with the same label.
            this.labelPoints.put(label, points);
        }

    }

    public final void drawLabel(Canvas canvas, float startAngle, float sweepAngle, int index) {

        String label = this.circleItems.get(index).getLabel();

        if (label != null) {
            // Labels too long for the sweep are skipped entirely rather than clipped.
            if (!this.fitsText(label, sweepAngle)) {
                return;
            }

            Paint paint = this.getTextPaint();
            Path path = new Path();
            float inset = this.getTextSize() / (float) 4;

            // Pulls the text path inward from the stroke center by a quarter of the text size.
            RectF textRect = new RectF(this.getRectF().left + inset, this.getRectF().top + inset, this.getRectF().right - inset, this.getRectF().bottom - inset);


            // Because the cursor starts at 270, midpoints between 360 and 540 lie on the lower
            // half of the screen; there the path is built from the arc's end backwards so the text
            // reads left to right instead of upside down, and it is shifted by half the text size.
            if ((startAngle + sweepAngle / (float) 2 > (float) 360) && (startAngle + sweepAngle / (float) 2 < (float) 540)) {
                float horizontalOffset;
                // A single item spanning the full ring gets no horizontal shift.
                if (sweepAngle == (float) 360) {
                    horizontalOffset = (float) 0;
                } else {
                    horizontalOffset = -this.strokeSize / (float) 4;
                }

                // A negative sweep traces the arc counterclockwise, from the item's end back
                // toward its start, stopping one degree short.
                path.arcTo(textRect, startAngle + sweepAngle, -sweepAngle + (float) 1);
                canvas.drawTextOnPath(label, path, horizontalOffset, this.getTextSize() / (float) 2, paint);
            } else {
                path.arcTo(textRect, startAngle, sweepAngle - (float) 1);
                canvas.drawTextOnPath(label, path, this.strokeSize / (float) 4, (float) 0, paint);
            }
        }

    }

    public final void drawText(int index, Canvas canvas, float degrees) {
        if (this.canShowText) {
            this.drawLabel(canvas, this.startAngle, degrees, index);
        }

    }

    public final void drawIcon(int index, Canvas canvas, PointF point) {
        Bitmap icon = this.circleItems.get(index).getIcon();
        if (icon != null && this.getCanShowIcon()) {
            // Centers the bitmap on the arc end point; the halves use integer division, so odd
            // sizes land half a pixel off.
            canvas.drawBitmap(icon, point.x - (float) (icon.getWidth() / 2), point.y - (float) (icon.getHeight() / 2), this.getArcPaint());
        }

    }

    public final void drawItemCircle(int index, Canvas canvas, PointF point, float degrees) {
        // Disc of diameter strokeSize centered on the arc end point, matching the ring thickness.
        RectF circleRect = new RectF(point.x - this.strokeSize / (float) 2, point.y - this.strokeSize / (float) 2, point.x + this.strokeSize / (float) 2, point.y + this.strokeSize / (float) 2);

        float angle = this.startAngle + degrees;
        this.getCirclePaint().setColor((this.circleItems.get(index)).getColor());

        // Starting at the outward radial direction and sweeping 180 clockwise covers the half of
        // the disc that points forward along the ring, so with a FILL paint this is a rounded cap
        // overlapping the start of the next item's arc.
        canvas.drawArc(circleRect, angle, (float) 180, false, this.getCirclePaint());
    }

    public final void drawDivider(Canvas canvas, PointF point, float degrees) {
        // Radius half of strokeSize plus dividerThickness, so the stroke centered on it sits just
        // outside the colored cap: with 110 and 8 the radius is 59 and the stroke covers 55 to 63.
        float radius = (this.strokeSize + this.dividerThickness) / (float) 2;

        RectF dividerRect = new RectF(point.x - radius, point.y - radius, point.x + radius, point.y + radius);
        float angle = this.startAngle + degrees;

        canvas.drawArc(dividerRect, angle, (float) 180, false, this.getDividerPaint());
    }

    public final void updateRect() {
        float inset = this.padding;
        // Half the stroke is added because the stroke is centered on the rect outline; without it
        // the ring would be clipped at the view edges.
        if (this.strokeSize > (float) 0) {
            inset += this.strokeSize / (float) 2;
        }

        // Largest centered square: a 400 x 300 view with stroke 110 and no padding gives size 300,
        // center (200, 150) and rect (105, 55, 295, 245).
        int size = Math.min(this.viewHeight, this.viewWidth);
        int centerX = this.viewWidth / 2;
        int centerY = this.viewHeight / 2;
        this.centerPoint = new PointF((float) (this.viewWidth / 2), (float) (this.viewHeight / 2));
        this.rect.set((float) (centerX - size / 2) + inset, (float) (centerY - size / 2) + inset, (float) (centerX + size / 2) - inset, (float) (centerY + size / 2) - inset);
    }

    public final void initTextPaint() {
        this.setTextPaint(new Paint());
        Typeface typeface = ResourcesCompat.getFont(this.getContext(), R.font.typo_nitti_normal);
        this.getTextPaint().setTypeface(typeface);
        this.getTextPaint().setAntiAlias(true);
        this.getTextPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        this.getTextPaint().setColor(this.textColor);
        this.getTextPaint().setTextSize(this.textSize);
        this.getTextPaint().setTextAlign(Paint.Align.CENTER);
    }

    public final Paint getDividerPaint() {
        Paint paint = this.dividerPaint;
        if (paint == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dividerPaint");
        }

        return paint;
    }

    public final void setDividerPaint(Paint paint) {
        Intrinsics.checkNotNullParameter(paint, "<set-?>");
        this.dividerPaint = paint;
    }

    public final Paint getCirclePaint() {
        Paint paint = this.circlePaint;
        if (paint == null) {
            Intrinsics.throwUninitializedPropertyAccessException("circlePaint");
        }

        return paint;
    }

    public final void setCirclePaint(Paint paint) {
        Intrinsics.checkNotNullParameter(paint, "<set-?>");
        this.circlePaint = paint;
    }

    public final Paint getArcPaint() {
        Paint paint = this.arcPaint;
        if (paint == null) {
            Intrinsics.throwUninitializedPropertyAccessException("arcPaint");
        }

        return paint;
    }

    public final void setArcPaint(Paint paint) {
        Intrinsics.checkNotNullParameter(paint, "<set-?>");
        this.arcPaint = paint;
    }

    public final void initArcPaint() {
        this.setArcPaint(new Paint());
        this.getArcPaint().setStyle(Paint.Style.STROKE);
        this.getArcPaint().setAntiAlias(true);
        this.getArcPaint().setStrokeWidth(this.strokeSize);
        this.getArcPaint().setStrokeCap(Paint.Cap.BUTT);
    }

    public final void initCirclePaint() {
        this.setCirclePaint(new Paint());
        // Starts with the divider color, but drawItemCircle sets each item's color before every
        // draw.
        this.getCirclePaint().setColor(this.dividerColor);
        this.getCirclePaint().setStyle(Paint.Style.FILL);
        this.getCirclePaint().setAntiAlias(true);
        this.getCirclePaint().setStrokeCap(Paint.Cap.BUTT);
    }

    public final void initDividerPaint() {
        this.setDividerPaint(new Paint());
        this.getDividerPaint().setColor(this.dividerColor);
        this.getDividerPaint().setStyle(Paint.Style.STROKE);
        this.getDividerPaint().setAntiAlias(true);
        this.getDividerPaint().setStrokeWidth(this.dividerThickness);
        this.getDividerPaint().setStrokeCap(Paint.Cap.BUTT);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Takes the sizes straight from the specs rather than from the measured dimension set by
        // super, so layout follows the size the parent offers.
        this.viewWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        this.viewHeight = View.MeasureSpec.getSize(heightMeasureSpec);

        // Paints are rebuilt on every measure so they pick up the current strokeSize,
        // dividerThickness and dividerColor; onDraw needs them, so items can only be drawn after a
        // measure pass.
        this.initArcPaint();
        this.initDividerPaint();
        this.initCirclePaint();
        this.updateRect();
    }

    @Override
    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // Resets the cursor so every frame starts at the top of the ring, whatever value the
        // previous draw left.
        this.startAngle = (float) 270;

        // Cleared each frame so the hit points follow the current items and sizes.
        this.labelPoints.clear();
        int lastIndex = this.circleItems.size() - 1;
        if (lastIndex >= 0) {
            int count = 0;

            while (true) {
                ++count;
                this.getArcPaint().setColor(this.circleItems.get(count - 1).getColor());
                float degrees = this.toDegrees(this.circleItems.get(count - 1).getValue());

                canvas.drawArc(this.rect, this.startAngle, degrees, false, this.getArcPaint());

                // Both calls must come before the cursor advances, since they read startAngle as
                // this item's start.
                this.drawText(count - 1, canvas, degrees);
                this.computeLabelPoints(count - 1, degrees);
                this.startAngle += degrees;

                if (count > lastIndex) {
                    break;
                }
            }
        }

        // Second pass: draws the rounded ends, dividers and icons at the end of each arc
        this.startAngle = (float) 270;
        // A separate pass after all arcs, so every cap and divider is painted on top of the
        // following arc instead of being covered by it.
        int lastItemIndex = this.circleItems.size() - 1;
        if (lastItemIndex >= 0) {
            int count = 0;
            while (true) {
                ++count;
                float degrees = this.toDegrees(this.circleItems.get(count - 1).getValue());


                PointF center = this.centerPoint;
                if (center == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("centerPoint");
                }

                // End point one degree back from the arc's end, on the stroke center line.
                PointF endPoint = this.polarPoint(center, (this.rect.right - this.rect.left) / (float) 2, this.startAngle + degrees - (float) 1);
                this.drawItemCircle(count - 1, canvas, endPoint, degrees);
                this.drawDivider(canvas, endPoint, degrees);
                // Drawn last so the icon sits above its cap and divider.
                this.drawIcon(count - 1, canvas, endPoint);
                this.startAngle += degrees;

                if (count > lastItemIndex) {
                    break;
                }
            }
        }


    }

    public final void setStrokeSize(float value) {
        this.strokeSize = value;
        // The rect inset and the arc paint width both depend on strokeSize, so they are refreshed
        // before the redraw.
        this.updateRect();
        this.initArcPaint();
        this.invalidate();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public CircleGraphView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public CircleGraphView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Kotlin default-argument bridge: bit 2 of mask drops attrs to null and bit 4 sets
        // defStyleAttr to 0; the two-argument constructor passes 4.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public CircleGraphView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // -16777216 is opaque black and -1 opaque white as ARGB ints; the attribute reads below
        // replace these with the same fallbacks, except textSize, whose fallback comes from a
        // dimension resource.
        this.textColor = -16777216;
        this.dividerColor = -1;
        this.textSize = 40.0F;
        this.strokeSize = 110.0F;
        this.dividerThickness = 8.0F;
        this.padding = (float) 0;
        this.startAngle = 270.0F;
        this.totalDegrees = 360;
        this.canShowText = true;
        this.canShowIcon = true;
        this.labelPoints = new LinkedHashMap<>();


        TypedArray attr = context.obtainStyledAttributes(attrs, R.styleable.CircleGraphView);
        Intrinsics.checkNotNullExpressionValue(attr, "context.obtainStyledAttr…tyleable.CircleGraphView)");

        this.setTextColor(attr.getColor(R.styleable.CircleGraphView_textColor, -16777216));
        this.setDividerColor(attr.getColor(R.styleable.CircleGraphView_dividerColor, -1));
        this.textSize = attr.getDimension(R.styleable.CircleGraphView_textSize, ContextExtensionsKt.getDimensionPixelSize2(context, R.dimen.spending_widget_sector_amount_text_size));
        this.setCanShowText(attr.getBoolean(R.styleable.CircleGraphView_showText, true));
        this.setCanShowIcon(attr.getBoolean(R.styleable.CircleGraphView_showIcon, true));
        this.strokeSize = attr.getDimension(R.styleable.CircleGraphView_arcThickness, 110.0F);
        this.dividerThickness = attr.getDimension(R.styleable.CircleGraphView_dividerThickness, 8.0F);
        this.padding = attr.getDimension(R.styleable.CircleGraphView_padding, (float) 0);
        attr.recycle();

        // Starts empty, so onDraw draws nothing until items are supplied.
        this.circleItems = new ArrayList<>();
    }

}
