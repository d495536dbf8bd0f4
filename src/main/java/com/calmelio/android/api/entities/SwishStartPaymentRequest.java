/*
 * Carries the amount for a payment start under the JSON key amount. The amount is null until set.
 */
package com.calmelio.android.api.entities;

import com.calmelio.android.base.model.AmountDto;

import com.google.gson.annotations.SerializedName;

public final class SwishStartPaymentRequest {

    @SerializedName("amount")
    private AmountDto amount;

    public final AmountDto getAmount() {
        return this.amount;
    }

    public final void setAmount(AmountDto amountDto) {
        this.amount = amountDto;
    }
}
