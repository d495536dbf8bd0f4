/*
 * Small home-screen widget that invites the user to refer friends. It inflates a fixed title,
 * description and icon and tracks a shown event on construction. A tap on the primary layout opens
 * the referral share screen and tracks the tap. It has no presenter or states, so its content does
 * not change after construction.
 */
package com.calmelio.android.ui.home.widgets.smallwidgets.invitefriends;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calmelio.android.R;
import com.calmelio.android.ui.home.widgets.smallwidgets.SmallWidget;

import unnamed.Analytics;
import unnamed.AnalyticsEvents2;
import unnamed.AppNavigator;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.InviteFriendsWidgetBase;
import unnamed.ViewIds;

public final class InviteFriendsWidget extends InviteFriendsWidgetBase {
    public Analytics analytics;
    public AppNavigator nav;

    public InviteFriendsWidget(Context context, AttributeSet attributeSet) {
        // Mask 4 marks the style as omitted, so it becomes 0 while attributeSet is kept.
        this(context, attributeSet, 0, 4, null);
    }

    public InviteFriendsWidget(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        // The arguments are title, description, text colour, icon, no placeholder, and background
        // colour. The mask 16 lets inflateSimpleView$default fill the null placeholder with its default.
        SmallWidget.inflateSimpleView$default(this, R.string.referral_widget_title, R.string.referral_widget_description, R.color.static_base_0, R.drawable.vector_widget_invite_friends, null, R.color.static_base_9, 16, null);
        ((ConstraintLayout) findViewById(ViewIds.layoutPrimary)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                InviteFriendsWidget.onInviteClick(InviteFriendsWidget.this, view);
            }
        });
        // Analytics must be set before construction reaches this line, otherwise getAnalytics
        // throws.
        getAnalytics().track(AnalyticsEvents2.Shown.INSTANCE);
    }

    public InviteFriendsWidget(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 turns attributeSet into null and bit 4 turns the style into 0, matching the
        // three-argument constructor's defaults.
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public final Analytics getAnalytics() {
        Analytics analytics = this.analytics;
        if (analytics != null) {
            return analytics;
        }
        Intrinsics.throwUninitializedPropertyAccessException("analytics");
        return null;
    }

    public final void setAnalytics(Analytics analytics) {
        Intrinsics.checkNotNullParameter(analytics, "<set-?>");
        this.analytics = analytics;
    }

    public final AppNavigator getNav() {
        AppNavigator appNavigator = this.nav;
        if (appNavigator != null) {
            return appNavigator;
        }
        Intrinsics.throwUninitializedPropertyAccessException("nav");
        return null;
    }

    public final void setNav(AppNavigator appNavigator) {
        Intrinsics.checkNotNullParameter(appNavigator, "<set-?>");
        this.nav = appNavigator;
    }

    /**
     * Navigation runs before tracking, so if nav is unset getNav throws and no click event is
     * recorded.
     */
    public static final void onInviteClick(InviteFriendsWidget this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getNav().openReferralShare();
        this$0.getAnalytics().track(AnalyticsEvents2.InviteClick.INSTANCE);
    }
}
