/*
 * Immutable payday sticker model: an id plus a nullable days-left count, date and is-today flag.
 * Equality and hash cover all four values. getDaysLeftText formats the count for display with at
 * least two digits.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class PayDayStickerModel implements Identifiable {

    public final String paydayId;
    public final Integer daysLeft;

    public final Date paydayDate;

    public final Boolean isPaydayToday;

    /**
     * Only id is checked for null; the other three may be null and are stored as given.
     */
    public PayDayStickerModel(String id, Integer daysLeft, Date paydayDate, Boolean isItPaydayToday) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.paydayId = id;
        this.daysLeft = daysLeft;
        this.paydayDate = paydayDate;
        this.isPaydayToday = isItPaydayToday;
    }

    public PayDayStickerModel(Integer daysLeft, Date paydayDate, Boolean isItPaydayToday) {
        // Every instance built this way shares the id "UNIQUE", so two of them differ only by
        // their other fields.
        this("UNIQUE", daysLeft, paydayDate, isItPaydayToday);
    }

    @Override
    public String getId() {
        return paydayId;
    }

    public final String getDaysLeftText() {
        // Null counts as 0, and a single character then gets a leading zero: null gives "00" and 5
        // gives "05", while 12 stays "12" and 120 stays "120".
        var ts = String.valueOf(daysLeft != null ? daysLeft.intValue() : 0);
        if (ts.length() == 1) {
            ts = Intrinsics.stringPlus("0", ts);
        }
        return ts;
    }

    public final Integer getDaysLeft() {
        return daysLeft;
    }

    public final Date getPaydayDate() {
        return paydayDate;
    }

    public final Boolean isPaydayToday() {
        return isPaydayToday;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PayDayStickerModel)) {
            return false;
        } else {
            PayDayStickerModel payday = (PayDayStickerModel) other;
            // Each field is compared with Intrinsics.areEqual, which treats two nulls as equal and
            // otherwise uses equals.
            if (!Intrinsics.areEqual(getId(), payday.getId())) {
                return false;
            } else if (!Intrinsics.areEqual(daysLeft, payday.daysLeft)) {
                return false;
            } else if (!Intrinsics.areEqual(paydayDate, payday.paydayDate)) {
                return false;
            } else {
                if (!Intrinsics.areEqual(isPaydayToday, payday.isPaydayToday)) {
                    return false;
                }
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // A standard 31-multiplier fold with nulls counted as 0. For example, id hash h, days 3
        // and no date or flag give ((h*31+3)*31+0)*31+0, wrapping on int overflow.
        int result = getId().hashCode() * 31;
        int ds = this.daysLeft == null ? 0 : daysLeft.hashCode();
        result = (result + ds) * 31;

        int pd = this.paydayDate == null ? 0 : paydayDate.hashCode();
        result = (result + pd) * 31;

        int pt = this.isPaydayToday == null ? 0 : isPaydayToday.hashCode();
        return result + pt;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Payday(id=");
        sb.append(getId());
        sb.append(", daysLeft=");
        sb.append(daysLeft);
        sb.append(", paydayDate=");
        sb.append(paydayDate);
        sb.append(", isPaydayToday=");
        sb.append(isPaydayToday);
        sb.append(')');
        return sb.toString();
    }
}
