/*
 * Builds the duo subscription details screen on SubscriptionDetailsViewModel by handing it the
 * details, participant-removal and cancellation use cases, and adds one behaviour of its own: an
 * analytics event when the details are shown.
 */
package com.calmelio.android.ui.duo.details;

import unnamed.Analytics;
import unnamed.CancelSubscriptionUseCase;
import unnamed.DuoSubscriptionDetailsUseCase;
import unnamed.DuoSubscriptionEvent;
import kotlin.jvm.internal.Intrinsics;
import unnamed.RemoveParticipantUseCase;
import unnamed.SubscriptionDetailsViewModel;

public final class DuoSubscriptionDetailsViewModel extends SubscriptionDetailsViewModel {
    public final Analytics analytics;

    public DuoSubscriptionDetailsViewModel(DuoSubscriptionDetailsUseCase duoSubscriptionDetailsUseCase, RemoveParticipantUseCase removeParticipantUseCase, CancelSubscriptionUseCase cancelSubscriptionUseCase, Analytics analytics) {
        super(duoSubscriptionDetailsUseCase, removeParticipantUseCase, cancelSubscriptionUseCase);
        // These checks run only after the super call, so a null use case is passed to the
        // superclass constructor before any check here can reject it.
        Intrinsics.checkNotNullParameter(duoSubscriptionDetailsUseCase, "duoSubscriptionDetailsUseCase");
        Intrinsics.checkNotNullParameter(removeParticipantUseCase, "removeParticipantUseCase");
        Intrinsics.checkNotNullParameter(cancelSubscriptionUseCase, "cancelSubscriptionUseCase");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.analytics = analytics;
    }

    @Override // unnamed.SubscriptionDetailsViewModel
    public void trackDetailsShown() {
        // Fills the superclass hook with the duo-specific event; nothing else is tracked by this
        // override.
        this.analytics.track(DuoSubscriptionEvent.DETAILS_SHOWN);
    }
}
