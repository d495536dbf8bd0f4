/*
 * Gson-mapped spending category with its share, position and total amount. Category, percentage
 * and position have no SerializedName, so they use their field names as JSON keys, and the two
 * ints read as 0 when absent. Category and total amount are public and start null, and their
 * getters throw UninitializedPropertyAccessException until they are set.
 */
package com.calmelio.android.base.model;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class SpendingCategoryDto {
    public String category;
    private int percentage;
    private int position;
    @SerializedName("total_amount")
    public AmountDto totalAmount;

    public final String getCategory() {
        String category = this.category;
        if (category != null) {
            return category;
        }
        Intrinsics.throwUninitializedPropertyAccessException("category");
        return null;
    }

    public final int getPercentage() {
        return this.percentage;
    }

    public final int getPosition() {
        return this.position;
    }

    public final AmountDto getTotalAmount() {
        AmountDto amountDto = this.totalAmount;
        if (amountDto != null) {
            return amountDto;
        }
        Intrinsics.throwUninitializedPropertyAccessException("totalAmount");
        return null;
    }

    /**
     * The setters reject null for category and total amount. The int setters take any value, with
     * no range check on percentage.
     */
    public final void setCategory(String category) {
        Intrinsics.checkNotNullParameter(category, "<set-?>");
        this.category = category;
    }

    public final void setPercentage(int percentage) {
        this.percentage = percentage;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final void setTotalAmount(AmountDto amountDto) {
        Intrinsics.checkNotNullParameter(amountDto, "<set-?>");
        this.totalAmount = amountDto;
    }
}
