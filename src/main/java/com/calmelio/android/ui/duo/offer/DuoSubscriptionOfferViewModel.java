package com.calmelio.android.ui.duo.offer;

import unnamed.GetDuoSubscriptionOfferUseCase;
import unnamed.Intrinsics;
import unnamed.SubscriptionState2;
import unnamed.SubscriptionStateUpdater;

/**
 * Offer screen for duo subscriptions; all state handling is inherited, and this class only
 * supplies the duo offer source and the updater.
 */
public final class DuoSubscriptionOfferViewModel extends SubscriptionState2 {
    public DuoSubscriptionOfferViewModel(GetDuoSubscriptionOfferUseCase getSubscriptionOfferUseCase, SubscriptionStateUpdater createSubscriptionUseCase) {
        // Null checks come before super so a missing dependency is reported by its parameter name.
        Intrinsics.e(getSubscriptionOfferUseCase, "getSubscriptionOfferUseCase");
        Intrinsics.e(createSubscriptionUseCase, "createSubscriptionUseCase");
        super(getSubscriptionOfferUseCase, createSubscriptionUseCase);
    }
}
