/*
 * Gson request body carrying one bank account number, sent under the bank_account_number key.
 */
package com.calmelio.android.api.entities;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BbanValidationRequest {
    @SerializedName("bank_account_number")
    private String bankAccountNumber;

    public BbanValidationRequest(String bankAccountNumber) {
        this.bankAccountNumber = bankAccountNumber;
    }

    /**
     * When bit 0x1 of n is set, s is ignored and the number becomes an empty string. The
     * no-argument constructor passes 1, so it starts with "" instead of null.
     */
    public BbanValidationRequest(String s, int n, DefaultConstructorMarker defaultConstructorMarker) {
        this((n & 0x1) != 0 ? "" : s);
    }

    public BbanValidationRequest() {
        this(null, 1, null);
    }

    public final String getBankAccountNumber() {
        return this.bankAccountNumber;
    }

    public final void setBankAccountNumber(String bankAccountNumber) {
        this.bankAccountNumber = bankAccountNumber;
    }
}
