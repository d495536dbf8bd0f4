/*
 * List item that wraps one selected CreditInvoice. Kotlin's parameter check in the constructor
 * throws on null, so getInvoice never returns null.
 */
package unnamed;

import com.calmelio.android.base.entities.CreditInvoice;
import kotlin.jvm.internal.Intrinsics;

public final class InvoiceSelected extends InvoiceListItem {
    public final CreditInvoice invoice;

    public InvoiceSelected(CreditInvoice invoice) {
        super();
        Intrinsics.checkNotNullParameter(invoice, "invoice");
        this.invoice = invoice;
    }

    public final CreditInvoice getInvoice() {
        return this.invoice;
    }
}
