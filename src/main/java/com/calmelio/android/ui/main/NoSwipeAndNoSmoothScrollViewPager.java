/*
 * A ViewPager that changes pages only when code calls setCurrentItem. Every page change jumps
 * without animation, and user touches never page it.
 */
package com.calmelio.android.ui.main;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;

public final class NoSwipeAndNoSmoothScrollViewPager extends ViewPager {
    public NoSwipeAndNoSmoothScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
    }

    @Override
    public void setCurrentItem(int item) {
        // Both overloads force smoothScroll to false, so a caller that asks for animation still
        // gets an instant jump.
        super.setCurrentItem(item, false);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, false);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Returning false from both touch methods means the pager neither intercepts nor consumes
        // gestures: children still get touches, and swipes never move pages.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        return false;
    }
}
