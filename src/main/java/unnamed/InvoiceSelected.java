package unnamed;

import com.calmelio.android.base.entities.CreditInvoice;

public final class InvoiceSelected extends UiEvent {
    public final CreditInvoice invoice;

    public InvoiceSelected(CreditInvoice invoice) {
        super();
        // An event without an invoice is rejected at construction.
        ParameterChecks.checkParameter(invoice, "invoice");
        this.invoice = invoice;
    }

    public final CreditInvoice getInvoice() {
        return this.invoice;
    }
}
