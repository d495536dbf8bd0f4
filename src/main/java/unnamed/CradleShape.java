/*
 * Builds the path of a straight edge that has a circular cutout, the cradle, for a material shape.
 * getEdgePath reads the fields set through the setters. A diameter of 0, or a cutout that sits too
 * low, yields a plain line; otherwise it draws a left shoulder arc, the cutout arcs and a right
 * shoulder arc. interpolation scales the shoulder width and slides the cutout depth, so moving it
 * from 0 to 1 opens the cradle.
 */
package unnamed;

import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.ShapePath;

public class CradleShape extends EdgeTreatment implements Cloneable {
    public float horizontalInset;
    public float edgeWidth;
    public float cradleVerticalOffset;
    /**
     * -1 marks the value as unset, which getEdgePath treats as a single round cutout.
     */
    public float cradleRadius = -1.0f;
    /**
     * Stays 0 until set, and getEdgePath draws a plain line while it is 0.
     */
    public float diameter;
    public float horizontalOffset;

    /**
     * Goes through setCradleVerticalOffset, so a negative offset throws here too.
     */
    public CradleShape(float horizontalInset, float edgeWidth, float cradleVerticalOffset) {
        this.horizontalInset = horizontalInset;
        this.edgeWidth = edgeWidth;
        setCradleVerticalOffset(cradleVerticalOffset);
        this.horizontalOffset = 0.0f;
    }

    @Override
    public void getEdgePath(float length, float center, float interpolation, ShapePath shapePath) {
        if (diameter == 0.0f) {
            shapePath.lineTo(length, 0.0f);
            return;
        }

        // The cutout radius including the inset; for example, inset 5 and diameter 56 give 33.
        float cradleMin = ((horizontalInset * 2.0f) + diameter) / 2.0f;
        float horizontalEdgeWidth = interpolation * edgeWidth;
        float cradleXOffset = center + horizontalOffset;
        // Blends from cradleMin at interpolation 0 to cradleVerticalOffset at 1; with cradleMin
        // 33, an offset of 0 and interpolation 0.5, this gives 16.5.
        float verticalOffset = (cradleVerticalOffset * interpolation) + ((1 - interpolation) * cradleMin);
        float verticalRatio = verticalOffset / cradleMin;
        // A ratio of 1 or more puts the cutout centre at least its radius away, so it never
        // reaches the edge; with a positive cradleMin, interpolation 0 always lands here.
        if (verticalRatio >= 1.0f) {
            shapePath.lineTo(length, 0.0f);
            return;
        }
        float cradleRadius = this.cradleRadius * interpolation;
        float flatRadius = this.cradleRadius;
        // A round cradle is drawn when no corner radius is set or it matches half the diameter.
        boolean useFlatCradle = flatRadius == -1.0f || Math.abs((flatRadius * 2.0f) - diameter) < 0.1f;
        // The corner-radius branch widens the start angle by 1.75 degrees and measures the tangent
        // from a centre at height 0.
        float angleOffset = useFlatCradle ? 0.0f : 1.75f;
        float cradleYOffset = useFlatCradle ? verticalOffset : 0.0f;
        float cradleOffset = cradleMin + horizontalEdgeWidth;
        float cradleXOffset2 = cradleYOffset + horizontalEdgeWidth;
        // Horizontal distance from the cutout centre to the points where the shoulders meet it,
        // taken from a right triangle whose hypotenuse is cradleMin plus the shoulder radius. For
        // example, 33, 7 and height 0 give sqrt(40² − 7²) ≈ 39.4, a cradleAngle near 79.9° and a
        // start angle near 10.1°.
        float cradleXOffset3 = (float) Math.sqrt((cradleOffset * cradleOffset) - (cradleXOffset2 * cradleXOffset2));
        float cradleXLeft = cradleXOffset - cradleXOffset3;
        float cradleXRight = cradleXOffset + cradleXOffset3;
        float cradleAngle = (float) Math.toDegrees(Math.atan(cradleXOffset3 / cradleXOffset2));
        float cradleStartAngle = (90.0f - cradleAngle) + angleOffset;
        shapePath.lineTo(cradleXLeft, 0.0f);
        float cradleEdgeHeight = 2.0f * horizontalEdgeWidth;
        // The left shoulder is an arc of radius horizontalEdgeWidth that starts at its top (270°)
        // and bends by cradleAngle into the cutout.
        shapePath.addArc(cradleXLeft - horizontalEdgeWidth, 0.0f, horizontalEdgeWidth + cradleXLeft, cradleEdgeHeight, 270.0f, cradleAngle);
        if (useFlatCradle) {
            // One arc centred at y = −verticalOffset, symmetric about 90°; a 10.1° start angle
            // sweeps from 169.9° by −159.8°.
            shapePath.addArc(cradleXOffset - cradleMin, (-cradleMin) - verticalOffset, cradleXOffset + cradleMin, cradleMin - verticalOffset, 180.0f - cradleStartAngle, (cradleStartAngle * 2.0f) - 180.0f);
        } else {
            // Here the cutout is two corner arcs of the interpolated cradleRadius joined by a
            // straight bottom; each corner sweeps half the round cutout's angle.
            float radiusDiameter = (2.0f * cradleRadius) + horizontalInset;
            shapePath.addArc(cradleXOffset - cradleMin, -(horizontalInset + cradleRadius), (cradleXOffset - cradleMin) + radiusDiameter, cradleRadius + horizontalInset, 180.0f - cradleStartAngle, ((2.0f * cradleStartAngle) - 180.0f) / 2.0f);
            shapePath.lineTo((cradleXOffset + cradleMin) - ((horizontalInset / 2.0f) + cradleRadius), cradleRadius + horizontalInset);
            shapePath.addArc((cradleXOffset + cradleMin) - (horizontalInset + (2.0f * cradleRadius)), -(horizontalInset + cradleRadius), cradleXOffset + cradleMin, horizontalInset + cradleRadius, 90.0f, cradleStartAngle + (-90.0f));
        }
        // Mirrors the left shoulder and ends at the top before the final run to length.
        shapePath.addArc(cradleXRight - horizontalEdgeWidth, 0.0f, horizontalEdgeWidth + cradleXRight, cradleEdgeHeight, 270.0f - cradleAngle, cradleAngle);
        shapePath.lineTo(length, 0.0f);
    }

    public float getCradleVerticalOffset() {
        return cradleVerticalOffset;
    }

    public float getCradleRadius() {
        return cradleRadius;
    }

    public float getHorizontalInset() {
        return horizontalInset;
    }

    public float getEdgeWidth() {
        return edgeWidth;
    }

    public float getDiameter() {
        return diameter;
    }

    public float getHorizontalOffset() {
        return horizontalOffset;
    }

    /**
     * Zero is accepted; only negative offsets throw.
     */
    public void setCradleVerticalOffset(float cradleVerticalOffset) {
        if (cradleVerticalOffset < 0.0f) {
            throw new IllegalArgumentException("cradleVerticalOffset must be positive.");
        }
        this.cradleVerticalOffset = cradleVerticalOffset;
    }

    /**
     * Not validated; -1, or any value within 0.05 of half the diameter, gives the single round
     * cutout.
     */
    public void setCradleRadius(float cradleRadius) {
        this.cradleRadius = cradleRadius;
    }

    public void setHorizontalInset(float horizontalInset) {
        this.horizontalInset = horizontalInset;
    }

    public void setEdgeWidth(float edgeWidth) {
        this.edgeWidth = edgeWidth;
    }

    public void setDiameter(float diameter) {
        this.diameter = diameter;
    }

    public void setHorizontalOffset(float horizontalOffset) {
        this.horizontalOffset = horizontalOffset;
    }
}
