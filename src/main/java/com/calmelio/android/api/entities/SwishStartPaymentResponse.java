/*
 * Holds two strings, a payee payment reference and a payment request token, read from
 * payee_payment_reference and payment_request_token.
 */
package com.calmelio.android.api.entities;

import com.google.gson.annotations.SerializedName;

public final class SwishStartPaymentResponse {
    /**
     * The Java name drops the payee prefix that the JSON key carries, so look the field up by its
     * annotation when matching it to the payload.
     */
    @SerializedName("payee_payment_reference")
    private String paymentReference;

    @SerializedName("payment_request_token")
    private String paymentRequestToken;

    public final String getPaymentReference() {
        return this.paymentReference;
    }

    public final String getPaymentRequestToken() {
        return this.paymentRequestToken;
    }

    public final void setPaymentReference(String paymentReference) {
        this.paymentReference = paymentReference;
    }

    public final void setPaymentRequestToken(String paymentRequestToken) {
        this.paymentRequestToken = paymentRequestToken;
    }
}
