/*
 * Connects the duo offer screen to the shared SubscriptionState2 flow by giving it an
 * offer-loading use case and a SubscriptionStateUpdater, and adds no behaviour of its own.
 */
package com.calmelio.android.ui.duo.offer;

import unnamed.GetDuoSubscriptionOfferUseCase;
import kotlin.jvm.internal.Intrinsics;
import unnamed.SubscriptionState2;
import unnamed.SubscriptionStateUpdater;

public final class DuoSubscriptionOfferViewModel extends SubscriptionState2 {
    public DuoSubscriptionOfferViewModel(GetDuoSubscriptionOfferUseCase getSubscriptionOfferUseCase, SubscriptionStateUpdater createSubscriptionUseCase) {
        super(getSubscriptionOfferUseCase, createSubscriptionUseCase);
        // Checked after super runs, so null arguments reach the superclass first.
        Intrinsics.checkNotNullParameter(getSubscriptionOfferUseCase, "getSubscriptionOfferUseCase");
        Intrinsics.checkNotNullParameter(createSubscriptionUseCase, "createSubscriptionUseCase");
    }
}
