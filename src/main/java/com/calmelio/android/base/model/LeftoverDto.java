/*
 * Gson-mapped leftover for one budget: the budget id, the leftover amount, whether it was
 * transferred and the raw resets string. Every field is nullable and settable, so callers must
 * handle each one being null.
 */
package com.calmelio.android.base.model;

import com.google.gson.annotations.SerializedName;

public final class LeftoverDto {
    @SerializedName("budget_id")
    private String budgetId;
    @SerializedName("leftover")
    private AmountDto leftoverAmount;
    @SerializedName("leftover_transferred")
    private Boolean isLeftoverTransferred;
    /**
     * Kept as text; no date parsing happens in this class.
     */
    @SerializedName("resets")
    private String resets;

    public final String getBudgetId() {
        return this.budgetId;
    }

    public final AmountDto getLeftoverAmount() {
        return this.leftoverAmount;
    }

    public final String getResets() {
        return this.resets;
    }

    /**
     * Boxed Boolean with three outcomes: true, false, or null when leftover_transferred was
     * absent.
     */
    public final Boolean isLeftoverTransferred() {
        return this.isLeftoverTransferred;
    }

    public final void setBudgetId(String budgetId) {
        this.budgetId = budgetId;
    }

    public final void setLeftoverAmount(AmountDto amountDto) {
        this.leftoverAmount = amountDto;
    }

    public final void setLeftoverTransferred(Boolean isLeftoverTransferred) {
        this.isLeftoverTransferred = isLeftoverTransferred;
    }

    public final void setResets(String resets) {
        this.resets = resets;
    }
}
