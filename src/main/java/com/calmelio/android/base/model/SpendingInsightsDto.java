/*
 * Gson-mapped insights payload: an average amount, a list of category items, a list of monthly
 * items and an optional count of periods. The average getter throws
 * UninitializedPropertyAccessException while its field is null. Both lists start empty, so a
 * payload that omits them still yields empty lists rather than null, and their setters reject
 * null.
 */
package com.calmelio.android.base.model;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class SpendingInsightsDto {
    @SerializedName("average")
    public AmountDto averageSpent;
    @SerializedName("categories")
    private List<SpendingInsightsCategoryItemDto> categories = CollectionsKt.emptyList();
    @SerializedName("monthly")
    private List<SpendingInsightsMonthlyItemDto> monthly = CollectionsKt.emptyList();
    @SerializedName("total_periods")
    private Integer totalPeriods;

    public final AmountDto getAverageSpent() {
        AmountDto amountDto = this.averageSpent;
        if (amountDto != null) {
            return amountDto;
        }
        Intrinsics.throwUninitializedPropertyAccessException("averageSpent");
        return null;
    }

    public final List<SpendingInsightsCategoryItemDto> getCategories() {
        return this.categories;
    }

    public final List<SpendingInsightsMonthlyItemDto> getMonthly() {
        return this.monthly;
    }

    public final Integer getTotalPeriods() {
        return this.totalPeriods;
    }

    public final void setAverageSpent(AmountDto amountDto) {
        Intrinsics.checkNotNullParameter(amountDto, "<set-?>");
        this.averageSpent = amountDto;
    }

    public final void setCategories(List<SpendingInsightsCategoryItemDto> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.categories = list;
    }

    public final void setMonthly(List<SpendingInsightsMonthlyItemDto> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.monthly = list;
    }

    /**
     * totalPeriods is the one field here that may stay null.
     */
    public final void setTotalPeriods(Integer totalPeriods) {
        this.totalPeriods = totalPeriods;
    }
}
