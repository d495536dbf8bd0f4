/*
 * Holds spending summary figures: a required average amount, an optional period count and a list
 * of monthly items. The constructor and setters reject null for averageSpent and monthly, while
 * totalPeriods may be null.
 */
package com.calmelio.android.base.entities;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SpendingInsights {
    private Amount averageSpent;
    private Integer totalPeriods;
    private List<SpendingInsightsMonthlyItem> monthly;

    public SpendingInsights(Amount averageSpent, Integer totalPeriods, List<SpendingInsightsMonthlyItem> monthly) {
        Intrinsics.checkNotNullParameter(averageSpent, "averageSpent");
        Intrinsics.checkNotNullParameter(monthly, "monthly");
        this.averageSpent = averageSpent;
        this.totalPeriods = totalPeriods;
        this.monthly = monthly;
    }

    public final Amount getAverageSpent() {
        return this.averageSpent;
    }

    public final List<SpendingInsightsMonthlyItem> getMonthly() {
        return this.monthly;
    }

    public final Integer getTotalPeriods() {
        return this.totalPeriods;
    }

    public final void setAverageSpent(Amount amount) {
        Intrinsics.checkNotNullParameter(amount, "<set-?>");
        this.averageSpent = amount;
    }

    public final void setMonthly(List<SpendingInsightsMonthlyItem> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.monthly = list;
    }

    public final void setTotalPeriods(Integer totalPeriods) {
        this.totalPeriods = totalPeriods;
    }

    // Each set bit in mask selects the default value for the matching argument.
    public SpendingInsights(Amount amount, Integer totalPeriods, List list, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 sets totalPeriods to null and bit 4 sets monthly to an empty list. No bit is
        // tested for the amount, so it must be non-null whatever the mask. With mask 6 the result
        // has a null period count and no monthly items.
        this(amount, (mask & 2) != 0 ? null : totalPeriods, (mask & 4) != 0 ? CollectionsKt.emptyList() : list);
    }
}
