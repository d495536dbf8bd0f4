/*
 * Gson model wrapping the list of available payment options. The list is final with no setter and
 * defaults to a read-only empty list. Gson replaces it through reflection when the reply carries
 * the field.
 */
package com.calmelio.android.api.entities;

import java.util.List;

import kotlin.collections.CollectionsKt;
import com.google.gson.annotations.SerializedName;

public final class CreditOptions {

    @SerializedName("available_payment_options")
    private final List<ParkedPaymentOption> availablePaymentOptions;

    public CreditOptions() {
        this.availablePaymentOptions = CollectionsKt.emptyList();
    }

    public final List<ParkedPaymentOption> getAvailablePaymentOptions() {
        return this.availablePaymentOptions;
    }
}
