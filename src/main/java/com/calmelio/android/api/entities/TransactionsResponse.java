/*
 * Wraps the list of transactions under the JSON key transactions.
 */
package com.calmelio.android.api.entities;

import com.calmelio.android.base.model.TransactionDto;

import java.util.List;

import kotlin.collections.CollectionsKt;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionsResponse {

    /**
     * Defaults to an empty list, and the setter throws NullPointerException on null. A fresh
     * instance, and any list set through the setter, is therefore non-null.
     */
    @SerializedName("transactions")
    private List<TransactionDto> transactions = CollectionsKt.emptyList();

    public final List<TransactionDto> getTransactions() {
        return this.transactions;
    }

    public final void setTransactions(List<TransactionDto> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.transactions = list;
    }
}
