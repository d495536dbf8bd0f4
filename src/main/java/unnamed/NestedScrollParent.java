/*
 * Adds to NestedScrollingParent overloads that take an extra int type argument, so one parent can
 * tell different kinds of nested scroll input apart.
 */
package unnamed;

import android.view.View;
import androidx.core.view.NestedScrollingParent;

public interface NestedScrollParent extends NestedScrollingParent {

    void onNestedScrollAccepted(View child, View target, int nestedScrollAxes, int type);

    boolean onStartNestedScroll(View child, View target, int nestedScrollAxes, int type);

    void onStopNestedScroll(View target, int type);

    void onNestedScroll(View target, int dxConsumed, int dyConsumed,
                        int dxUnconsumed, int dyUnconsumed, int type);

    /**
     * Implementations report what they consume by writing the x and y amounts into consumed[0] and
     * consumed[1].
     */
    void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type);
}
