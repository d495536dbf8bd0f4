/*
 * Shows a large spending widget made of a two-page ViewPager with tabs: page 0 is the monthly view
 * and page 1 is the total view. Each onShow builds a new adapter, opens on page 1 without
 * animation, links the TabLayout and swaps in a fresh page listener. That listener reports an
 * analytics event when page 0 is selected. Pages that are BaseWidgets get onShow when the adapter
 * creates them and onHide when it destroys them. This widget's own onHide forwards onHide to every
 * page the pager still holds. The analytics field must be set before the user reaches page 0, or
 * getAnalytics throws.
 */
package com.calmelio.android.ui.home.widgets.spending;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.calmelio.android.R;
import com.calmelio.android.ui.home.widgets.BaseWidget;
import com.calmelio.android.ui.home.widgets.spending.monthly.SpendingWidgetMonthly;
import com.calmelio.android.ui.home.widgets.spending.total.SpendingWidgetTotal;
import com.google.android.material.tabs.TabLayout;

import unnamed.Analytics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewpager.widget.PagerAdapter;
import unnamed.SpendingPageSelectedEvent;
import unnamed.ViewIds;

public final class SpendingWidget extends BaseWidget {

    /**
     * Set from outside and read through getAnalytics, which throws while this is still null.
     */
    public Analytics analytics;

    /**
     * Kept so that the next onShow can detach the listener added by the previous one.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    public SpendingWidget(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public SpendingWidget(Context context, AttributeSet attributeSet) {
        // Mask 4 defaults only defStyleAttr, so this resolves to (context, attributeSet, 0).
        this(context, attributeSet, 0, 4, (DefaultConstructorMarker)null);
    }

    public SpendingWidget(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        View.inflate(context, R.layout.widget_big_spending, (ViewGroup)this);
    }

    @Override
    public void onShow() {
        super.onShow();
        ViewPager viewPager = (ViewPager)this.findViewById(ViewIds.viewPager);
        PagerAdapter adapter = new PagerAdapter() {
            @Override
            public int getCount() {
                // The page count is fixed at two, so instantiateItem is only asked for positions 0
                // and 1.
                return 2;
            }

            @Override
            public boolean isViewFromObject(View view, Object obj) {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(obj, "obj");
                // instantiateItem returns the page view itself as its key, so a view matches a key
                // only when both are the same object.
                return Intrinsics.areEqual(view, obj);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                Intrinsics.checkNotNullParameter(container, "container");
                Context context;
                View page;
                // Position 0 builds the monthly page and position 1 builds the total page. Any
                // other position falls back to a blank View, which getCount never lets the pager
                // request.
                if (position != 0) {
                    if (position != 1) {
                        context = SpendingWidget.this.getContext();
                        page = new View(context);
                    } else {
                        context = SpendingWidget.this.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "context");
                        page = new SpendingWidgetTotal(context, (AttributeSet)null);
                    }
                } else {
                    context = SpendingWidget.this.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    // Mask 6 defaults both the attribute set (to null) and the style attribute (to
                    // 0).
                    page = new SpendingWidgetMonthly(context, (AttributeSet)null, 0, 6, (DefaultConstructorMarker)null);
                }

                container.addView(page);
                // A page starts its shown state as soon as it is attached, so a page built
                // off-screen is shown too.
                if (page instanceof BaseWidget) {
                    ((BaseWidget)page).onShow();
                }

                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object obj) {
                Intrinsics.checkNotNullParameter(container, "container");
                Intrinsics.checkNotNullParameter(obj, "obj");
                View view = (View)obj;
                // Hiding comes before removal, so the page closes what its onShow opened while it
                // is still attached.
                if (view instanceof BaseWidget) {
                    ((BaseWidget)view).onHide();
                }

                container.removeView(view);
            }
        };
        // A new adapter is installed on every onShow, so the pager rebuilds its pages through
        // instantiateItem.
        viewPager.setAdapter(adapter);
        // Set after setAdapter, because the pager needs the adapter's count to accept index 1, the
        // total page. Passing false skips the scroll animation.
        viewPager.setCurrentItem(1, false);
        ((TabLayout)this.findViewById(ViewIds.tabLayout)).setupWithViewPager((ViewPager)this.findViewById(ViewIds.viewPager), true);
        // Detaching the old listener first means repeated onShow calls leave exactly one listener.
        // Without this step, each selection of page 0 would be tracked once per earlier onShow.
        if (this.pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(this.pageChangeListener);
        }
        this.pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Only selecting the monthly page is tracked; selecting page 1 reports nothing.
                if (position == 0) {
                    SpendingWidget.this.getAnalytics().track(SpendingPageSelectedEvent.EVENT);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        viewPager.addOnPageChangeListener(this.pageChangeListener);
    }

    @Override
    public void onHide() {
        super.onHide();
        ViewPager viewPager = (ViewPager)this.findViewById(ViewIds.viewPager);
        Intrinsics.checkNotNullExpressionValue(viewPager, "viewPager");
        // Each child the pager currently holds gets onHide, but no child is removed here. Example:
        // with both pages attached, childCount is 2 and both pages are hidden.
        int childCount = viewPager.getChildCount();
        if (childCount > 0) {
            int index = 0;

            View child;
            do {
                int next = index + 1;
                child = viewPager.getChildAt(index);
                Intrinsics.checkNotNullExpressionValue(child, "getChildAt(index)");
                if (child instanceof BaseWidget) {
                    ((BaseWidget)child).onHide();
                }

                index = next;
            } while(index < childCount);
        }

    }

    /**
     * Throws UninitializedPropertyAccessException while the field is null, so the null return
     * after it is never reached.
     */
    public final Analytics getAnalytics() {
        Analytics analytics = this.analytics;
        if (analytics != null) {
            return analytics;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("analytics");
            return null;
        }
    }

    /**
     * Rejects null, so once set, the getter always has a value to return.
     */
    public final void setAnalytics(Analytics analytics) {
        Intrinsics.checkNotNullParameter(analytics, "<set-?>");
        this.analytics = analytics;
    }
}
