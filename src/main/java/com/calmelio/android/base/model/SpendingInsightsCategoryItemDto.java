/*
 * Gson-mapped category entry with a name and the total spent in it. Both are public fields that
 * start null. Getters throw UninitializedPropertyAccessException until a value arrives, and
 * setters reject null, so a set value cannot be cleared through them.
 */
package com.calmelio.android.base.model;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class SpendingInsightsCategoryItemDto {
    @SerializedName("name")
    public String name;
    @SerializedName("total_spent")
    public AmountDto totalSpent;

    /**
     * The local copy lets the null check and the return read the field once.
     */
    public final String getName() {
        String name = this.name;
        if (name != null) {
            return name;
        }
        Intrinsics.throwUninitializedPropertyAccessException("name");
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

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setTotalSpent(AmountDto amountDto) {
        Intrinsics.checkNotNullParameter(amountDto, "<set-?>");
        this.totalSpent = amountDto;
    }
}
