/*
 * Holds framework attribute-id arrays for reading transition settings with obtainStyledAttributes.
 * The position of each id in its array is the index used to read it back from the TypedArray. For
 * example, interpolatorAttrs puts duration at index 1 and matchOrder at index 3. Reordering an
 * array therefore changes which value each index returns.
 */
package unnamed;

import android.annotation.SuppressLint;

/**
 * Framework attribute constants are inlined at compile time, and this suppression silences lint's
 * warning about constants from newer API levels.
 */
@SuppressLint("InlinedApi")
public class TransitionAttributes {
    public static final int[] fadingModeAttrs;
    public static final int[] reparentAttrs;
    public static final int[] resizeClipAttrs;
    public static final int[] transitionVisibilityModeAttrs;
    public static final int[] slideEdgeAttrs;
    public static final int[] interpolatorAttrs;
    public static final int[] transitionOrderingAttrs;
    public static final int[] angleAttrs;
    public static final int[] patternPathDataAttrs;
    static {
        // One array is shared by interpolator, duration, startDelay and matchOrder, so a single
        // obtainStyledAttributes call reads all four.
        interpolatorAttrs = new int[] {
                android.R.attr.interpolator, android.R.attr.duration, android.R.attr.startDelay,
                android.R.attr.matchOrder
        };
        resizeClipAttrs = new int[] {
                android.R.attr.resizeClip
        };
        transitionVisibilityModeAttrs = new int[] {
                android.R.attr.transitionVisibilityMode
        };
        fadingModeAttrs = new int[] {
                android.R.attr.fadingMode
        };
        reparentAttrs = new int[] {
                android.R.attr.reparent, android.R.attr.reparentWithOverlay
        };
        slideEdgeAttrs = new int[] {
                android.R.attr.slideEdge
        };
        transitionOrderingAttrs = new int[] {
                android.R.attr.transitionOrdering
        };
        // Indices 0 to 2 hold the minimum horizontal angle, minimum vertical angle and maximum
        // angle, in that order.
        angleAttrs = new int[] {
                android.R.attr.minimumHorizontalAngle, android.R.attr.minimumVerticalAngle,
                android.R.attr.maximumAngle
        };
        patternPathDataAttrs = new int[] {
                android.R.attr.patternPathData
        };
    }
}
