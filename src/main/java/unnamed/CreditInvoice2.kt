package unnamed

import com.calmelio.android.base.entities.CreditInvoiceToPay

/** One row of the invoices-to-pay list. */
data class CreditInvoice2(val invoice: CreditInvoiceToPay)
