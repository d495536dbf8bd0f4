/*
 * Holds one transaction as exchanged in JSON through Gson, with each field bound to a snake_case
 * key by its SerializedName and exposed through a plain getter and setter pair. Most fields are
 * nullable and pass through unchanged. id, type and status are required: their getters throw
 * UninitializedPropertyAccessException while unset, and their setters reject null. Gson writes
 * fields reflectively rather than through the setters, so a response missing one of these three
 * keys yields an object that fails only when the matching getter is read.
 */
package com.calmelio.android.base.model;

import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class TransactionDto {
    /**
     * Has no SerializedName, so Gson matches it by the field name itself. It is public with a
     * throwing getter, so reading getId before it is set fails rather than returning null.
     */
    public String id;
    @SerializedName("type")
    public String type;
    @SerializedName("description")
    private String description;
    @SerializedName("category")
    private String category;
    /**
     * Kept as the raw string from the JSON, so nothing here rounds or parses it; callers that
     * compute with it must parse it themselves.
     */
    @SerializedName("exchange_rate")
    private String exchangeRate;
    /**
     * Converted from the JSON string by whatever Date adapter the Gson instance has registered;
     * null when the key is absent.
     */
    @SerializedName("transaction_date")
    private Date transactionDate;
    @SerializedName("customer_reference_number")
    private String customerReferenceNumber;
    @SerializedName("reference_number")
    private String referenceNumber;
    /**
     * Two independent AmountDto values under different keys; this class derives neither from the
     * other or from exchangeRate.
     */
    @SerializedName("original_amount")
    private AmountDto originalAmount;
    @SerializedName("billing_amount")
    private AmountDto billingAmoung;
    @SerializedName("added_by")
    private AccountOwnerDto addedBy;
    @SerializedName("withdrawal_account_number")
    private String withdrawAccountNumber;
    @SerializedName("clearing_date")
    private Date clearingDate;
    @SerializedName("status")
    public String status;
    @SerializedName("part_payment_state")
    private String partPaymentState;
    /**
     * Read from the initiator key despite the field name; getOwnedBy and setOwnedBy use that same
     * value.
     */
    @SerializedName("initiator")
    private AccountOwnerDto ownedBy;
    @SerializedName("savings")
    private AutomatedSavingsDto automatedSavings;
    @SerializedName("groupable")
    private Boolean groupable;
    /**
     * Starts as an empty list, so when the JSON has no groups key the getter still returns a list
     * rather than null. An explicit null in the JSON replaces it with null.
     */
    @SerializedName("groups")
    private List<GroupShortDto> groups = CollectionsKt.emptyList();
    @SerializedName("merchant_name")
    private String merchantName;
    @SerializedName("merchant_address")
    private String merchantAddress;
    @SerializedName("merchant_country")
    private String merchantCountry;
    /**
     * Stored as text like exchangeRate; nothing here parses it.
     */
    @SerializedName("weight")
    private String weight;
    @SerializedName("transfer_id")
    private String transferId;
    /**
     * Both transfer parties are optional and independent of transferId; this class does not check
     * that they appear together.
     */
    @SerializedName("transfer_from")
    private TransferPartyDto transferFrom;
    @SerializedName("transfer_to")
    private TransferPartyDto transferTo;


    public final AccountOwnerDto getAddedBy() {
        return addedBy;
    }

    public final AutomatedSavingsDto getAutomatedSavings() {
        return automatedSavings;
    }

    public final AmountDto getBillingAmoung() {
        return billingAmoung;
    }

    public final String getCategory() {
        return category;
    }

    public final Date getClearingDate() {
        return clearingDate;
    }

    public final String getCustomerReferenceNumber() {
        return customerReferenceNumber;
    }

    public final String getDescription() {
        return description;
    }

    public final String getExchangeRate() {
        return exchangeRate;
    }

    public final Boolean getGroupable() {
        return groupable;
    }

    public final List<GroupShortDto> getGroups() {
        return groups;
    }

    /**
     * Returns id, or throws UninitializedPropertyAccessException naming id when it is null, for
     * instance after deserialising JSON without that key. The return after the throw is never
     * reached.
     */
    public final String getId() {
        String id = this.id;
        if (id != null) {
            return id;
        }
        Intrinsics.throwUninitializedPropertyAccessException("id");
        return null;
    }

    public final String getMerchantAddress() {
        return merchantAddress;
    }

    public final String getMerchantCountry() {
        return merchantCountry;
    }

    public final String getMerchantName() {
        return merchantName;
    }

    public final AmountDto getOriginalAmount() {
        return originalAmount;
    }

    public final AccountOwnerDto getOwnedBy() {
        return ownedBy;
    }

    public final String getPartPaymentState() {
        return partPaymentState;
    }

    public final String getReferenceNumber() {
        return referenceNumber;
    }

    /**
     * Same contract as getId, for status: a null field throws instead of returning.
     */
    public final String getStatus() {
        String status = this.status;
        if (status != null) {
            return status;
        }
        Intrinsics.throwUninitializedPropertyAccessException("status");
        return null;
    }

    public final Date getTransactionDate() {
        return transactionDate;
    }

    public final TransferPartyDto getTransferFrom() {
        return transferFrom;
    }

    public final String getTransferId() {
        return transferId;
    }

    public final TransferPartyDto getTransferTo() {
        return transferTo;
    }

    /**
     * Same contract as getId, for type.
     */
    public final String getType() {
        String type = this.type;
        if (type != null) {
            return type;
        }
        Intrinsics.throwUninitializedPropertyAccessException("type");
        return null;
    }

    public final String getWeight() {
        return weight;
    }

    public final String getWithdrawAccountNumber() {
        return withdrawAccountNumber;
    }

    public final void setAddedBy(AccountOwnerDto addedBy) {
        this.addedBy = addedBy;
    }

    public final void setAutomatedSavings(AutomatedSavingsDto automatedSavings) {
        this.automatedSavings = automatedSavings;
    }

    public final void setBillingAmoung(AmountDto billingAmoung) {
        this.billingAmoung = billingAmoung;
    }

    public final void setCategory(String category) {
        this.category = category;
    }

    public final void setClearingDate(Date clearingDate) {
        this.clearingDate = clearingDate;
    }

    public final void setCustomerReferenceNumber(String customerReferenceNumber) {
        this.customerReferenceNumber = customerReferenceNumber;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setExchangeRate(String exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public final void setGroupable(Boolean groupable) {
        this.groupable = groupable;
    }

    /**
     * Rejects null with a check naming the parameter, so code paths through this setter keep
     * groups non-null; only reflective writes can store null.
     */
    public final void setGroups(List<GroupShortDto> groups) {
        Intrinsics.checkNotNullParameter(groups, "<set-?>");
        this.groups = groups;
    }

    /**
     * Refuses null, which keeps the getId contract for objects built in code rather than by Gson.
     */
    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setMerchantAddress(String merchantAddress) {
        this.merchantAddress = merchantAddress;
    }

    public final void setMerchantCountry(String merchantCountry) {
        this.merchantCountry = merchantCountry;
    }

    public final void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public final void setOriginalAmount(AmountDto originalAmount) {
        this.originalAmount = originalAmount;
    }

    public final void setOwnedBy(AccountOwnerDto ownedBy) {
        this.ownedBy = ownedBy;
    }

    public final void setPartPaymentState(String partPaymentState) {
        this.partPaymentState = partPaymentState;
    }

    public final void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public final void setStatus(String status) {
        Intrinsics.checkNotNullParameter(status, "<set-?>");
        this.status = status;
    }

    public final void setTransactionDate(Date transactionDate) {
        this.transactionDate = transactionDate;
    }

    public final void setTransferFrom(TransferPartyDto transferFrom) {
        this.transferFrom = transferFrom;
    }

    public final void setTransferId(String transferId) {
        this.transferId = transferId;
    }

    public final void setTransferTo(TransferPartyDto transferTo) {
        this.transferTo = transferTo;
    }

    public final void setType(String type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }

    public final void setWeight(String weight) {
        this.weight = weight;
    }

    public final void setWithdrawAccountNumber(String withdrawAccountNumber) {
        this.withdrawAccountNumber = withdrawAccountNumber;
    }
}
