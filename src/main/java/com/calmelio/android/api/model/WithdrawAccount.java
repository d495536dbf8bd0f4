/*
 * Gson-mapped destination bank account for a withdrawal, with the account number, a printable form
 * of it and the bank name, each null when the JSON lacks its key.
 */
package com.calmelio.android.api.model;

import com.google.gson.annotations.SerializedName;

public final class WithdrawAccount {


    @SerializedName("account_number")
    private String accountNumber;


    /**
     * Mapped from its own key, separate from account_number, so the two values can differ.
     */
    @SerializedName("account_number_print_name")
    private String accountNumberPrintName;


    @SerializedName("bank_name")
    private String bankName;

    public final String getAccountNumber() {
        return this.accountNumber;
    }

    public final String getAccountNumberPrintName() {
        return this.accountNumberPrintName;
    }

    public final String getBankName() {
        return this.bankName;
    }

    public final void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public final void setAccountNumberPrintName(String accountNumberPrintName) {
        this.accountNumberPrintName = accountNumberPrintName;
    }

    public final void setBankName(String bankName) {
        this.bankName = bankName;
    }
}
