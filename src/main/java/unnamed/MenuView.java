/*
 * Vertical navigation menu that stacks its item views top to bottom at full width. onMeasure
 * divides the available height among the visible items. When the menu is shifting and has more
 * than one item, the selected item is measured first, and the others are then measured at the
 * selected item's height. onLayout places each non-GONE child directly below the previous one,
 * using the heights from the last measure pass. The menu gravity is kept in a single LayoutParams
 * object that is reapplied when the gravity changes.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.navigation.NavigationBarMenuView;

public class MenuView extends NavigationBarMenuView {
    /**
     * The same params object is kept and reapplied, so getMenuGravity and setMenuGravity read and
     * write the gravity that is actually in use.
     */
    public final FrameLayout.LayoutParams menuLayoutParams;

    public MenuView(Context context) {
        super(context);
        menuLayoutParams = new FrameLayout.LayoutParams(-1, -2);
        menuLayoutParams.gravity = 49;
        setLayoutParams(menuLayoutParams);
    }

    @Override
    public NavigationBarItemView createNavigationBarItemView(Context context) {
        return new NavigationRailMenuItemView(context);
    }

    public int getMenuGravity() {
        return menuLayoutParams.gravity;
    }

    public boolean isGravityTop() {
        // Only the vertical bits of the gravity are compared, so any horizontal part of the value
        // does not change the result.
        return (menuLayoutParams.gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP;
    }

    /**
     * height is a raw size, not a spec. For example, height 300 with 4 items gives 75, and a width
     * size of 100 caps it at min(100, 75) = 75, returned as UNSPECIFIED 75. Math.max keeps an item
     * count of 0 from dividing by zero.
     */
    public final int getItemMeasureSpec(int widthSpec, int height, int itemCount) {
        int itemContainerHeight = height / Math.max(1, itemCount);
        int itemHeight = Math.min(View.MeasureSpec.getSize(widthSpec), itemContainerHeight);
        return View.MeasureSpec.makeMeasureSpec(itemHeight, View.MeasureSpec.UNSPECIFIED);
    }

    public final int measureChildHeight(View child, int widthSpec, int heightSpec) {
        // A GONE child is not measured and adds 0 to the total height.
        if (child.getVisibility() != View.GONE) {
            child.measure(widthSpec, heightSpec);
            return child.getMeasuredHeight();
        }
        return 0;
    }

    public final int measureOtherChildren(int widthSpec, int heightSpec, int itemCount,
        View selectedView) {
        getItemMeasureSpec(widthSpec, heightSpec, itemCount);
        // With a selected view, every other child gets the selected view's measured height.
        // Without one, each child gets an equal share of the height.
        heightSpec =
            selectedView == null
                ? getItemMeasureSpec(widthSpec, heightSpec, itemCount)
                : View.MeasureSpec.makeMeasureSpec(selectedView.getMeasuredHeight(), View.MeasureSpec.UNSPECIFIED);
        int height = 0;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // The selected view is skipped because measureWithSelectedItem has already measured it
            // and added its height.
            if (child != selectedView) {
                height += measureChildHeight(child, widthSpec, heightSpec);
            }
        }
        return height;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int count = getChildCount();
        int width = right - left;
        // y is the running bottom edge, so each visible child starts where the previous one ended,
        // and GONE children take no space.
        int y = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                int height = child.getMeasuredHeight() + y;
                child.layout(0, y, width, height);
                y = height;
            }
        }
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // Only the size is taken from heightSpec; its mode is used later when resolving the final
        // height.
        int height = View.MeasureSpec.getSize(heightSpec);
        int count = getMenu().getVisibleItems().size();
        int measuredHeight = 0;
        // For example, with 3 visible items in shifting mode the selected-item path runs. With a
        // single item, the equal-share path runs instead.
        if (count > 1 && isShifting(getLabelVisibilityMode(), count)) {
            measuredHeight = measureWithSelectedItem(widthSpec, height, count);
        } else {
            measuredHeight = measureOtherChildren(widthSpec, height, count, null);
        }
        // resolveSizeAndState fits the summed child height to the parent's height constraint. The
        // width is always taken from the full width spec size.
        setMeasuredDimension(
            resolveSizeAndState(View.MeasureSpec.getSize(widthSpec), widthSpec, 0),
            resolveSizeAndState(measuredHeight, heightSpec, 0));
    }

    /**
     * For example, with height 300 and 3 items, the selected child is measured with a 100 spec. If
     * it measures 100, the remaining 200 and 2 items go to measureOtherChildren. If no child
     * exists at the selected position, every child gets an equal share of the full height.
     */
    public final int measureWithSelectedItem(int widthSpec, int heightSpec, int itemCount) {
        View selectedView = getChildAt(getSelectedItemPosition());
        int selectedItemHeight = 0;
        if (selectedView != null) {
            selectedItemHeight = measureChildHeight(selectedView, widthSpec, getItemMeasureSpec(widthSpec, heightSpec, itemCount));
            heightSpec -= selectedItemHeight;
            itemCount--;
        }
        return selectedItemHeight + measureOtherChildren(widthSpec, heightSpec, itemCount, selectedView);
    }

    public void setMenuGravity(int gravity) {
        // setLayoutParams is called only when the value differs, which avoids a layout request
        // when nothing changed.
        if (menuLayoutParams.gravity != gravity) {
            menuLayoutParams.gravity = gravity;
            setLayoutParams(menuLayoutParams);
        }
    }
}
