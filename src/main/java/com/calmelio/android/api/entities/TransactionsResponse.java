package com.calmelio.android.api.entities;

import com.calmelio.android.base.model.TransactionDto;

import java.util.List;

import unnamed.EmptyLists;
import unnamed.JsonKey;
import kotlin.jvm.internal.Intrinsics;

/**
 * Transactions list. It starts empty and the setter rejects null.
 */
public final class TransactionsResponse {

    @JsonKey("transactions")
    private List<TransactionDto> transactions = EmptyLists.emptyList();

    public final List<TransactionDto> getTransactions() {
        return this.transactions;
    }

    public final void setTransactions(List<TransactionDto> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.transactions = list;
    }
}
