/*
 * Big home-screen widget that invites friends. Its button opens the referral share flow and
 * records a tap, and each onShow call records a shown event. Its three dependencies are reached
 * through getters that throw if they were never set.
 */
package com.calmelio.android.ui.home.widgets.invitefriends;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calmelio.android.R;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

import unnamed.Analytics;
import unnamed.AnalyticsEvents2;
import unnamed.AppNavigator;
import com.calmelio.android.ui.home.widgets.BaseWidget;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ViewIds2;

public final class InviteFriendsBigWidget extends BaseWidget {

    /**
     * Filled by injection or the setters; with no initializers, values stored during super() are
     * not reset afterwards.
     */
    @Inject public EventBus eventBus;
    @Inject public AppNavigator nav;
    @Inject public Analytics analytics;

    public InviteFriendsBigWidget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.widget_big_invite_friends, this);

        ((Button) findViewById(ViewIds2.btnInvite)).setOnClickListener(v -> {
            // Navigation runs before tracking, so if openReferralShare throws, the tap is not
            // recorded.
            getNav().openReferralShare();
            getAnalytics().track(AnalyticsEvents2.InviteFriendsTapped.INSTANCE);
        });
    }

    public InviteFriendsBigWidget(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Default-argument bridge: mask bit 2 nulls attrs, and bit 4 zeroes defStyleAttr.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public InviteFriendsBigWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Mask 4 leaves attrs as given and sets defStyleAttr to 0.
        this(context, attrs, 0, 4, null);
    }

    public final Analytics getAnalytics() {
        Analytics analytics = this.analytics;
        if (analytics != null) {
            return analytics;
        }
        // Throws for a field that was never set; the null return is unreachable.
        Intrinsics.throwUninitializedPropertyAccessException("analytics");
        return null;
    }

    public final EventBus getEventBus() {
        EventBus eventBus = this.eventBus;
        if (eventBus != null) {
            return eventBus;
        }
        Intrinsics.throwUninitializedPropertyAccessException("eventBus");
        return null;
    }

    public final AppNavigator getNav() {
        AppNavigator nav = this.nav;
        if (nav != null) {
            return nav;
        }
        Intrinsics.throwUninitializedPropertyAccessException("nav");
        return null;
    }

    @Override
    public void onShow() {
        super.onShow();

        // Fires on every onShow call, so a widget shown twice records two shown events.
        getAnalytics().track(AnalyticsEvents2.InviteFriendsShown.INSTANCE);
    }

    public final void setAnalytics(Analytics analytics) {
        this.analytics = analytics;
    }

    public final void setEventBus(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    public final void setNav(AppNavigator nav) {
        this.nav = nav;
    }

}
