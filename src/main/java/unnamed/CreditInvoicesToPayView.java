/*
 * Screen callbacks: list invoices, suggest a top-up from payback and missing amounts, dial a
 * number, show a PDF file, confirm and report a payment, close, and two kinds of progress toggle.
 */
package unnamed;

import com.calmelio.android.base.entities.Amount;

import java.io.File;
import java.util.List;

/**
 * The credit invoices-to-pay screen, as its presenter drives it.
 */
public interface CreditInvoicesToPayView {
    void showInvoices(List<? extends CreditInvoice2> items);

    void showTopUpSuggestion(Amount paybackAmount, Amount missingAmount);

    void dialPhone(String phone);

    void showPdf(File file);

    void close();

    void showProgress();

    void hideProgress();

    void confirmPayment(String creditId, String invoiceNumber, Amount paybackAmount);

    void showLoading(boolean visible);

    void showPaymentSuccess();
}
