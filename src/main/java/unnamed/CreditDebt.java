/*
 * Value object for a credit debt held in final fields: the parked amount, an optional credit
 * limit, an optional earliest retry date and the service limits, identified by an id. equals and
 * hashCode both use all five fields, so two instances with the same content are equal and hash
 * alike. toString lists the fields in the same order.
 */
package unnamed;

import com.calmelio.android.base.entities.Amount;
import com.calmelio.android.base.entities.CreditServiceLimits;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class CreditDebt implements Identifiable {

    public final String debtId;
    public final Amount totalAmountParked;
    /**
     * Not null-checked, so it may be null; equals and hashCode treat null as an ordinary value.
     */
    public final Amount creditLimit;
    /**
     * Also nullable; hashCode uses 0 for it when null.
     */
    public final Date earliestRetryDate;
    public final CreditServiceLimits creditServiceLimits;

    /**
     * id, totalAmountParked and creditServiceLimits must be non-null; checkNotNullParameter throws
     * before any field is set.
     */
    public CreditDebt(String id, Amount totalAmountParked, Amount creditLimit, Date earliestRetryDate, CreditServiceLimits creditServiceLimits) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(totalAmountParked, "totalAmountParked");
        Intrinsics.checkNotNullParameter(creditServiceLimits, "creditServiceLimits");

        this.debtId = id;
        this.totalAmountParked = totalAmountParked;
        this.creditLimit = creditLimit;
        this.earliestRetryDate = earliestRetryDate;
        this.creditServiceLimits = creditServiceLimits;
    }

    public CreditDebt(Amount totalAmountParked, Amount creditLimit, Date earliestRetryDate, CreditServiceLimits creditServiceLimits) {
        // Every debt built here gets the id "UNIQUE", so two such debts with equal other fields
        // are equal.
        this("UNIQUE", totalAmountParked, creditLimit, earliestRetryDate, creditServiceLimits);
        Intrinsics.checkNotNullParameter(totalAmountParked, "totalAmountParked");
        Intrinsics.checkNotNullParameter(creditServiceLimits, "creditServiceLimits");
    }

    @Override
    public String getId() {
        return debtId;
    }

    public final Amount getCreditLimit() {
        return creditLimit;
    }

    public final CreditServiceLimits getCreditServiceLimits() {
        return creditServiceLimits;
    }

    public final Date getEarliestRetryDate() {
        return earliestRetryDate;
    }

    public final Amount getTotalAmountParked() {
        return totalAmountParked;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof CreditDebt)) {
            return false;
        }

        CreditDebt creditDebt = (CreditDebt) other;

        // Fields are compared with the null-safe areEqual, so two null limits or two null dates
        // match.
        if (!Intrinsics.areEqual(getId(), creditDebt.getId())) {
            return false;
        }

        if (!Intrinsics.areEqual(this.totalAmountParked, creditDebt.totalAmountParked)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.creditLimit, creditDebt.creditLimit)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.earliestRetryDate, creditDebt.earliestRetryDate)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.creditServiceLimits, creditDebt.creditServiceLimits)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier chain over id, parked amount, limit, retry date and service limits, with
        // a null limit or date adding 0; it uses the same fields as equals, so equal objects get
        // equal hashes.
        int result = (getId().hashCode() * 31) + this.totalAmountParked.hashCode();

        Amount amount = this.creditLimit;

        int i = 0;

        int hashCode = (result * 31) + (amount == null ? 0 : amount.hashCode());

        Date date = this.earliestRetryDate;

        if (date != null) {
            i = date.hashCode();
        }

        return (((hashCode * 31) + i) * 31) + this.creditServiceLimits.hashCode();
    }

    @Override
    public String toString() {
        return "CreditDebt(id=" + getId() + ", totalAmountParked=" + this.totalAmountParked + ", creditLimit=" + this.creditLimit + ", earliestRetryDate=" + this.earliestRetryDate + ", creditServiceLimits=" + this.creditServiceLimits + ')';
    }
}
