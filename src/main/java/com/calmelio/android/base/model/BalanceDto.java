/*
 * Gson-mapped pair of amounts read from the available_amount and current_amount keys. Both stay
 * null when a key is missing, and the setters accept null.
 */
package com.calmelio.android.base.model;

import com.google.gson.annotations.SerializedName;

public final class BalanceDto {
    @SerializedName("available_amount")
    private AmountDto availableAmount;
    @SerializedName("current_amount")
    private AmountDto currentAmount;

    public final AmountDto getAvailableAmount() {
        return this.availableAmount;
    }

    public final AmountDto getCurrentAmount() {
        return this.currentAmount;
    }

    public final void setAvailableAmount(AmountDto amountDto) {
        this.availableAmount = amountDto;
    }

    public final void setCurrentAmount(AmountDto amountDto) {
        this.currentAmount = amountDto;
    }
}
