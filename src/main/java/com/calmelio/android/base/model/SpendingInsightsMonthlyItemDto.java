/*
 * Gson-mapped monthly entry pairing a month date with the amount spent. Both are public fields
 * that start null. Getters throw UninitializedPropertyAccessException until the fields are set,
 * and setters reject null.
 */
package com.calmelio.android.base.model;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class SpendingInsightsMonthlyItemDto {
    @SerializedName("month")
    public Date month;
    @SerializedName("total_spent")
    public AmountDto totalSpent;

    public final Date getMonth() {
        Date date = this.month;
        if (date != null) {
            return date;
        }
        Intrinsics.throwUninitializedPropertyAccessException("month");
        return null;
    }

    public final AmountDto getTotalSpent() {
        AmountDto amountDto = this.totalSpent;
        if (amountDto != null) {
            return amountDto;
        }
        Intrinsics.throwUninitializedPropertyAccessException("totalSpent");
        return null;
    }

    /**
     * Stores the given Date itself, so later changes made through the caller's reference show up
     * here.
     */
    public final void setMonth(Date date) {
        Intrinsics.checkNotNullParameter(date, "<set-?>");
        this.month = date;
    }

    public final void setTotalSpent(AmountDto amountDto) {
        Intrinsics.checkNotNullParameter(amountDto, "<set-?>");
        this.totalSpent = amountDto;
    }
}
