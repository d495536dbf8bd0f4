/*
 * Gson-mapped result of a withdrawal request: status, estimated arrival date, account number, the
 * destination account and two amounts. Any field can be null when the payload omits it, and each
 * has a public setter.
 */
package com.calmelio.android.api.model;

import com.calmelio.android.base.model.AmountDto;

import com.google.gson.annotations.SerializedName;

public final class WithdrawResponse {

    @SerializedName("account_number")
    private String accountNumber;


    /**
     * Nested object decoded as a WithdrawAccount, which carries its own account number beside the
     * top-level account_number.
     */
    @SerializedName("destination")
    private WithdrawAccount destination;


    /**
     * Kept as the raw JSON string; no date parsing happens here.
     */
    @SerializedName("estimated_arrival_date")
    private String estimatedArrivalDate;


    /**
     * The Java name originalAmount differs from the JSON key originating_amount, and only the
     * annotation links them, so the field can be renamed without affecting decoding while changing
     * the key string breaks it.
     */
    @SerializedName("originating_amount")
    private AmountDto originalAmount;


    @SerializedName("receiving_amount")
    private AmountDto receivingAmount;


    @SerializedName("status")
    private String status;

    public final String getAccountNumber() {
        return this.accountNumber;
    }

    public final WithdrawAccount getDestination() {
        return this.destination;
    }

    public final String getEstimatedArrivalDate() {
        return this.estimatedArrivalDate;
    }

    public final AmountDto getOriginalAmount() {
        return this.originalAmount;
    }

    public final AmountDto getReceivingAmount() {
        return this.receivingAmount;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public final void setDestination(WithdrawAccount destination) {
        this.destination = destination;
    }

    public final void setEstimatedArrivalDate(String estimatedArrivalDate) {
        this.estimatedArrivalDate = estimatedArrivalDate;
    }

    public final void setOriginalAmount(AmountDto originalAmount) {
        this.originalAmount = originalAmount;
    }

    public final void setReceivingAmount(AmountDto receivingAmount) {
        this.receivingAmount = receivingAmount;
    }

    public final void setStatus(String status) {
        this.status = status;
    }


}
