/*
 * Wraps the list of subscription offers under the JSON key subscriptions.
 */
package com.calmelio.android.api.entities;

import com.calmelio.android.base.model.SubscriptionOfferDto;

import java.util.List;

import kotlin.collections.CollectionsKt;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionOffersResponse {

    /**
     * Starts as an empty list, and the setter rejects null. A fresh instance therefore returns an
     * empty list, not null.
     */
    @SerializedName("subscriptions")
    private List<SubscriptionOfferDto> subscriptions = CollectionsKt.emptyList();

    public final List<SubscriptionOfferDto> getSubscriptions() {
        return this.subscriptions;
    }

    public final void setSubscriptions(List<SubscriptionOfferDto> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.subscriptions = list;
    }
}
