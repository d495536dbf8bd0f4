/*
 * Gson-mapped sticker for a category, with its total amount and an optional position. Category and
 * total amount are public fields that start null. Their getters throw
 * UninitializedPropertyAccessException until a value is set, while position may stay null.
 */
package com.calmelio.android.base.model;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class CatSticker {
    @SerializedName("category")
    public String category;
    @SerializedName("position")
    private Integer position;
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

    public final Integer getPosition() {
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
     * The setters for category and total amount reject null, so once set these fields cannot be
     * cleared through them.
     */
    public final void setCategory(String category) {
        Intrinsics.checkNotNullParameter(category, "<set-?>");
        this.category = category;
    }

    public final void setPosition(Integer position) {
        this.position = position;
    }

    public final void setTotalAmount(AmountDto amountDto) {
        Intrinsics.checkNotNullParameter(amountDto, "<set-?>");
        this.totalAmount = amountDto;
    }
}
