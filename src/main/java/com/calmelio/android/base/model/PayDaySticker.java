/*
 * Gson-mapped payday info: days left, the payday date and a today flag, all nullable and
 * read-only.
 */
package com.calmelio.android.base.model;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class PayDaySticker {
    @SerializedName("days_left")
    private Integer daysLeft;
    @SerializedName("payday_date")
    private Date paydayDate;
    @SerializedName("payday_today")
    private Boolean isPaydayToday;

    /**
     * Pads to two characters. Null becomes "00", 5 becomes "05" and 12 stays "12". 123 and -3 stay
     * as they are, since only one-character results get a leading zero.
     */
    public final String daysLeftNormalized() {
        String days = String.valueOf(this.daysLeft == null ? 0 : this.daysLeft.intValue());
        return days.length() == 1 ? Intrinsics.stringPlus("0", days) : days;
    }

    public final Integer getDaysLeft() {
        return this.daysLeft;
    }

    public final Date getPaydayDate() {
        return this.paydayDate;
    }

    public final Boolean isPaydayToday() {
        return this.isPaydayToday;
    }
}
