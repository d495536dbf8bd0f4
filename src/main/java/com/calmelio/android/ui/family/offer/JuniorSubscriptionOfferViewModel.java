/*
 * Connects the junior offer screen to the shared SubscriptionState2 flow with a plan-loading use
 * case and a junior subscription creator, and adds no behaviour of its own.
 */
package com.calmelio.android.ui.family.offer;

import unnamed.CreateJuniorSubscriptionUseCase;
import kotlin.jvm.internal.Intrinsics;
import unnamed.GetJuniorSubscriptionPlansUseCase;
import unnamed.SubscriptionState2;

public final class JuniorSubscriptionOfferViewModel extends SubscriptionState2 {
    public JuniorSubscriptionOfferViewModel(GetJuniorSubscriptionPlansUseCase getSubscriptionOfferUseCase, CreateJuniorSubscriptionUseCase createSubscriptionUseCase) {
        super(getSubscriptionOfferUseCase, createSubscriptionUseCase);
        // Checked after super runs, so null arguments reach the superclass first.
        Intrinsics.checkNotNullParameter(getSubscriptionOfferUseCase, "getSubscriptionOfferUseCase");
        Intrinsics.checkNotNullParameter(createSubscriptionUseCase, "createSubscriptionUseCase");
    }
}
