/*
 * Gson model for a bank account number validation reply: the account number, a print-name form of
 * it, the bank name and a validity flag.
 */
package com.calmelio.android.api.entities;

import com.google.gson.annotations.SerializedName;

public final class BBANValidateResponse {
    @SerializedName("bank_account_number")
    private String bankAccNumberName;
    @SerializedName("bank_account_number_print_name")
    private String bankAccNumberPrintName;
    @SerializedName("bank_name")
    private String bankName;
    @SerializedName("is_valid")
    private Boolean isValid;

    /**
     * Setting isValid to false here makes it read false instead of null when the reply leaves out
     * is_valid, because Gson builds the object through this no-argument constructor. An explicit
     * JSON null still gives null.
     */
    public BBANValidateResponse() {
        this.isValid = false;
    }

    public final String getBankAccNumberName() {
        return this.bankAccNumberName;
    }

    public final String getBankAccNumberPrintName() {
        return this.bankAccNumberPrintName;
    }

    public final String getBankName() {
        return this.bankName;
    }

    public final Boolean isValid() {
        return this.isValid;
    }

    public final void setBankAccNumberName(final String bankAccNumberName) {
        this.bankAccNumberName = bankAccNumberName;
    }

    public final void setBankAccNumberPrintName(final String bankAccNumberPrintName) {
        this.bankAccNumberPrintName = bankAccNumberPrintName;
    }

    public final void setBankName(final String bankName) {
        this.bankName = bankName;
    }

    public final void setValid(final Boolean isValid) {
        this.isValid = isValid;
    }
}
