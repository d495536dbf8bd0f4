package com.calmelio.android.ui.duo.details;

import unnamed.Analytics;
import unnamed.CancelSubscriptionUseCase;
import unnamed.DuoSubscriptionDetailsUseCase;
import unnamed.DuoSubscriptionEvent;
import unnamed.Intrinsics;
import unnamed.RemoveParticipantUseCase;
import unnamed.SubscriptionDetailsViewModel;

/**
 * View model for the duo subscription details screen; loading, participant removal and
 * cancellation come from the superclass, and this class adds only the analytics event.
 */
public final class DuoSubscriptionDetailsViewModel extends SubscriptionDetailsViewModel {
    public final Analytics analytics;

    public DuoSubscriptionDetailsViewModel(DuoSubscriptionDetailsUseCase duoSubscriptionDetailsUseCase, RemoveParticipantUseCase removeParticipantUseCase, CancelSubscriptionUseCase cancelSubscriptionUseCase, Analytics analytics) {
        // Each dependency is checked before super runs, so a null one fails here by name rather
        // than later inside the superclass.
        Intrinsics.e(duoSubscriptionDetailsUseCase, "duoSubscriptionDetailsUseCase");
        Intrinsics.e(removeParticipantUseCase, "removeParticipantUseCase");
        Intrinsics.e(cancelSubscriptionUseCase, "cancelSubscriptionUseCase");
        Intrinsics.e(analytics, "analytics");
        super(duoSubscriptionDetailsUseCase, removeParticipantUseCase, cancelSubscriptionUseCase);
        this.analytics = analytics;
    }

    @Override // unnamed.SubscriptionDetailsViewModel
    public void trackDetailsShown() {
        this.analytics.track(DuoSubscriptionEvent.DETAILS_SHOWN);
    }
}
