/*
 * Gson-mapped spending summary for a date: amount spent, a comparison amount against the previous
 * month and a list of categories. amountSpentCurrentMonth and date are public and start null.
 * Their getters throw UninitializedPropertyAccessException until they are set, and their setters
 * reject null.
 */
package com.calmelio.android.base.model;

import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class SpendingDto {
    @SerializedName("amount_spent")
    public AmountDto amountSpentCurrentMonth;
    @SerializedName("categories")
    private List<SpendingCategoryDto> categories;
    /**
     * Read from spending_compared_to_previous_month; the field name differs from the key, so
     * renaming the key means changing this annotation.
     */
    @SerializedName("spending_compared_to_previous_month")
    private AmountDto comparedAmount;
    @SerializedName("date")
    public Date date;

    public final AmountDto getAmountSpentCurrentMonth() {
        AmountDto amountDto = this.amountSpentCurrentMonth;
        if (amountDto != null) {
            return amountDto;
        }
        Intrinsics.throwUninitializedPropertyAccessException("amountSpentCurrentMonth");
        return null;
    }

    /**
     * Categories and the compared amount are plain nullable fields. Their getters return null when
     * the key was missing, and their setters accept null.
     */
    public final List<SpendingCategoryDto> getCategories() {
        return this.categories;
    }

    public final AmountDto getComparedAmount() {
        return this.comparedAmount;
    }

    public final Date getDate() {
        Date date = this.date;
        if (date != null) {
            return date;
        }
        Intrinsics.throwUninitializedPropertyAccessException("date");
        return null;
    }

    public final void setAmountSpentCurrentMonth(AmountDto amountDto) {
        Intrinsics.checkNotNullParameter(amountDto, "<set-?>");
        this.amountSpentCurrentMonth = amountDto;
    }

    public final void setCategories(List<SpendingCategoryDto> list) {
        this.categories = list;
    }

    public final void setComparedAmount(AmountDto amountDto) {
        this.comparedAmount = amountDto;
    }

    public final void setDate(Date date) {
        Intrinsics.checkNotNullParameter(date, "<set-?>");
        this.date = date;
    }
}
