/*
 * Value pairing an Amount with its month; the constructor throws if either argument is null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.calmelio.android.base.entities.Amount;

import java.util.Date;

public final class MonthlyAmount {
    public final Amount amount;
    public final Date month;

    public MonthlyAmount(Amount amount, Date month) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(month, "month");
            this.amount = amount;
            this.month = month;

    }

    public final Amount getAmount() {
        return this.amount;
    }


    public final Date getMonth() {
        return this.month;
    }
}
