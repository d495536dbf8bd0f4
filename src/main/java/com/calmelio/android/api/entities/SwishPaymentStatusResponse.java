/*
 * Holds a payment's amount, its status text and an error reason, read from the JSON keys amount,
 * status and error_reason.
 */
package com.calmelio.android.api.entities;

import com.calmelio.android.base.model.AmountDto;

import com.google.gson.annotations.SerializedName;

public final class SwishPaymentStatusResponse {

    @SerializedName("amount")
    private AmountDto amount;

    /**
     * All three fields start as null. Status is a free string, and no fixed set of values is
     * checked here. The error reason stays null when the JSON omits it.
     */
    @SerializedName("error_reason")
    private String errorReason;

    @SerializedName("status")
    private String status;

    public final AmountDto getAmount() {
        return this.amount;
    }

    public final String getErrorReason() {
        return this.errorReason;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setAmount(AmountDto amountDto) {
        this.amount = amountDto;
    }

    public final void setErrorReason(String errorReason) {
        this.errorReason = errorReason;
    }

    public final void setStatus(String status) {
        this.status = status;
    }
}
