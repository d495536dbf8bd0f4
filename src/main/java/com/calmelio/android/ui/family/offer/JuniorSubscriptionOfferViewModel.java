package com.calmelio.android.ui.family.offer;

import unnamed.CreateJuniorSubscriptionUseCase;
import unnamed.Intrinsics;
import unnamed.JuniorSubscriptionPlansUseCase;
import unnamed.SubscriptionState2;

/**
 * Offer screen for junior subscriptions, differing from the duo offer only in which plans and
 * creation use cases it passes up.
 */
public final class JuniorSubscriptionOfferViewModel extends SubscriptionState2 {
    public JuniorSubscriptionOfferViewModel(JuniorSubscriptionPlansUseCase getSubscriptionOfferUseCase, CreateJuniorSubscriptionUseCase createSubscriptionUseCase) {
        // Arguments are checked before super so a null fails with the parameter name.
        Intrinsics.e(getSubscriptionOfferUseCase, "getSubscriptionOfferUseCase");
        Intrinsics.e(createSubscriptionUseCase, "createSubscriptionUseCase");
        super(getSubscriptionOfferUseCase, createSubscriptionUseCase);
    }
}
