/*
 * Builds a CircleGraphView in a themed Robolectric activity and feeds it CircleItem lists. The
 * first test checks that the total counts every item, labelled or not, and that toDegrees scales
 * linearly; the second records where an arc was drawn, swaps the items so that spot lands on an
 * unlabelled arc, and checks that a tap there reaches no listener.
 */
package com.calmelio.android.ui.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;

import com.calmelio.android.R;
import com.calmelio.android.ui.components.circlegraph.CircleGraphView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.CircleItem;

/** Each segment of the ring gets the share of the circle that its value has of the total. */
@RunWith(RobolectricTestRunner.class)
public class CircleGraphViewTest {

    @Test
    public void segmentsAreProportionalToTheirValues() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        CircleGraphView graph = new CircleGraphView(activity, null);
        ArrayList<CircleItem> items = new ArrayList<>();
        items.add(new CircleItem(activity, "1", "300 kr", 30, R.color.highlight_0, 0));
        items.add(new CircleItem(activity, "2", "600 kr", 60, R.color.static_highlight_3, 0));
        // This item has no label text but still adds to the total: 30 + 60 + 10 gives 100.
        items.add(new CircleItem(activity, 10, R.color.base_7));
        graph.updateCircleItems(items);

        assertEquals(100, graph.totalValue);
        float whole = graph.toDegrees(100);
        // 30 of 100 must take 0.3 of the full circle's angle, within a thousandth of a degree.
        assertEquals(whole * 0.3f, graph.toDegrees(30), 0.001f);
        assertEquals(whole * 0.6f, graph.toDegrees(60), 0.001f);

        // Nothing is asserted here; drawing only has to finish without throwing.
        graph.measure(400, 400);
        graph.layout(0, 0, 400, 400);
        graph.draw(new Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void aTapOnANewUnlabelledArcReportsNothing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        CircleGraphView graph = new CircleGraphView(activity, null);
        ArrayList<CircleItem> before = new ArrayList<>();
        before.add(new CircleItem(activity, "1", "300 kr", 30, R.color.highlight_0, 0));
        before.add(new CircleItem(activity, 70, R.color.base_7));
        graph.updateCircleItems(before);
        graph.measure(400, 400);
        graph.layout(0, 0, 400, 400);
        graph.draw(new Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)));
        // Filled by draw and keyed by label text; the middle point lies halfway along the 30-share
        // arc.
        List<PointF> oldArc = graph.labelPoints.get("300 kr");
        PointF tap = oldArc.get(oldArc.size() / 2);

        // The same place now lies on an unlabelled arc; the labelled one is on the other half.
        ArrayList<CircleItem> after = new ArrayList<>();
        after.add(new CircleItem(activity, 50, R.color.base_7));
        after.add(new CircleItem(activity, "2", "1 300 kr", 50, R.color.highlight_0, 0));
        graph.updateCircleItems(after);
        // Redrawn without a new layout so labelPoints and the arcs follow the new items.
        graph.draw(new Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)));
        List<CircleItem> tapped = new ArrayList<>();
        // Set after the update, so only the tap below can add to the list.
        graph.setGraphClickListener(tapped::add);
        graph.handleClick(tap.x, tap.y);

        assertTrue(tapped.isEmpty());
    }
}
