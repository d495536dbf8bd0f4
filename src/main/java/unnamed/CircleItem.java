package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.content.ContextCompat;

/**
 * One segment of a CircleGraphView: its share of the ring (value), its colour, the label drawn on
 * its arc and the id reported when it is tapped.
 */
public final class CircleItem {
    private final String id;
    private final String label;
    private final int value;
    private final int color;

    public CircleItem(Context context, String id, String label, int value, int colorRes, int nameRes) {
        // nameRes (the category's name) is not shown on the ring.
        this.id = id;
        this.label = label;
        this.value = value;
        // Resolved to a colour int here, so the context is not kept.
        this.color = ContextCompat.getColor(context, colorRes);
    }

    /** A segment without label or id, such as the grey ring of an empty graph. */
    public CircleItem(Context context, int value, int colorRes) {
        // Null id and label: such a segment has no id to report and no label to draw.
        this(context, null, null, value, colorRes, 0);
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public int getValue() {
        return value;
    }

    public int getColor() {
        return color;
    }

    /** Segments carry no icon: callers give none. */
    public Bitmap getIcon() {
        return null;
    }
}
