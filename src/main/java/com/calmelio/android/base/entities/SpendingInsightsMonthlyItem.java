/*
 * Pairs a month date with the amount spent in it. Both fields start non-null, and the setters keep
 * them so by throwing on null.
 */
package com.calmelio.android.base.entities;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class SpendingInsightsMonthlyItem {
    private Date month;
    private Amount totalSpent;

    public SpendingInsightsMonthlyItem(Date month, Amount totalSpent) {
        Intrinsics.checkNotNullParameter(month, "month");
        Intrinsics.checkNotNullParameter(totalSpent, "totalSpent");
        this.month = month;
        this.totalSpent = totalSpent;
    }

    public final Date getMonth() {
        return this.month;
    }

    public final Amount getTotalSpent() {
        return this.totalSpent;
    }

    /**
     * The Date is stored as given, so changes the caller later makes to that object show up here.
     */
    public final void setMonth(Date date) {
        Intrinsics.checkNotNullParameter(date, "<set-?>");
        this.month = date;
    }

    public final void setTotalSpent(Amount amount) {
        Intrinsics.checkNotNullParameter(amount, "<set-?>");
        this.totalSpent = amount;
    }
}
