/*
 * Gson model for a reply that lists transactions along with the available credit, a
 * debt-collection flag and a contact number. The list defaults to empty and its setter rejects
 * null, so callers can normally iterate it without a null check. Gson can still write null into it
 * when the reply carries an explicit null, because Gson bypasses the setter. The other fields have
 * no defaults.
 */
package com.calmelio.android.api.entities;

import com.calmelio.android.base.model.AmountDto;
import com.calmelio.android.base.model.TransactionDto;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ConvertibleTransactionsResponse {

    @SerializedName("transactions")
    private List<TransactionDto> transactions;
    @SerializedName("available_credit")
    private AmountDto availableCredit;
    /**
     * A primitive, so it reads false when the reply leaves it out.
     */
    @SerializedName("payments_in_debt_collection")
    private boolean paymentsInDebtCollection;
    @SerializedName("contact_number")
    private String contactNumber;

    public ConvertibleTransactionsResponse() {
        // emptyList is read-only, so replace the list through the setter instead of adding to it.
        this.transactions = CollectionsKt.emptyList();
    }

    public final AmountDto getAvailableCredit() {
        return this.availableCredit;
    }

    public final String getContactNumber() {
        return this.contactNumber;
    }

    public final boolean getPaymentsInDebtCollection() {
        return this.paymentsInDebtCollection;
    }

    public final List<TransactionDto> getTransactions() {
        return this.transactions;
    }

    public final void setAvailableCredit(final AmountDto availableCredit) {
        this.availableCredit = availableCredit;
    }

    public final void setContactNumber(final String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public final void setPaymentsInDebtCollection(final boolean paymentsInDebtCollection) {
        this.paymentsInDebtCollection = paymentsInDebtCollection;
    }

    public final void setTransactions(final List<TransactionDto> transactions) {
        Intrinsics.checkNotNullParameter(transactions, "<set-?>");
        this.transactions = transactions;
    }
}
