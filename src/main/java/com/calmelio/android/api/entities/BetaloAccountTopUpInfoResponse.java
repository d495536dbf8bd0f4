/*
 * Gson model holding an account number, a payment reference and the print-name form of that
 * reference for topping up the account. No constructor sets defaults, so every field stays null
 * when the reply leaves it out. Callers must handle null before showing these values or copying
 * them.
 */
package com.calmelio.android.api.entities;

import com.google.gson.annotations.SerializedName;

public final class BetaloAccountTopUpInfoResponse {
    @SerializedName("payment_reference")
    private String paymentReference;
    @SerializedName("payment_reference_printname")
    private String paymentReferencePrintName;
    @SerializedName("account_number")
    private String accountNumber;

    public final String getPaymentReference() {
        return this.paymentReference;
    }

    public final String getPaymentReferencePrintName() {
        return this.paymentReferencePrintName;
    }

    public final String getAccountNumber() {
        return this.accountNumber;
    }

    public final void setPaymentReference(final String paymentReference) {
        this.paymentReference = paymentReference;
    }

    public final void setPaymentReferencePrintName(final String paymentReferencePrintName) {
        this.paymentReferencePrintName = paymentReferencePrintName;
    }

    public final void setAccountNumber(final String accountNumber) {
        this.accountNumber = accountNumber;
    }
}
