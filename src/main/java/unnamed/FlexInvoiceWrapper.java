/*
 * Wraps a FlexInvoice so it can be used as an OverviewItem. The constructor rejects a null
 * invoice, and the final field keeps the invoice fixed afterwards.
 */
package unnamed;

import com.calmelio.android.base.entities.FlexInvoice;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class FlexInvoiceWrapper extends OverviewItem {
    @NotNull
    public final FlexInvoice invoice;

    @NotNull
    public final FlexInvoice getInvoice() {
        return this.invoice;
    }

    public FlexInvoiceWrapper(@NotNull FlexInvoice invoice) {
        super();
        Intrinsics.checkNotNullParameter(invoice, "invoice");
        this.invoice = invoice;
    }
}
