/*
 * Holds one account transaction as a value object and implements TransactionItem over those
 * values. The main constructor rejects a null id, type, status or groups and stores every argument
 * directly. The second constructor builds a placeholder entry from just an account id. copy builds
 * a new instance from a full set of values, and copyWithOverrides picks each value from either an
 * existing instance or an argument, using a bit mask. equals, hashCode and toString cover all 27
 * fields, so two instances built from equal values compare equal.
 */
package unnamed;

import com.calmelio.android.base.entities.AccountOwner;
import com.calmelio.android.base.entities.Amount;
import com.calmelio.android.base.entities.AutomatedSavings;
import com.calmelio.android.base.entities.GroupShort;
import com.calmelio.android.base.entities.TransferParty;

import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Getters return the stored fields unchanged, and isIncoming is the only member that works
 * something out. Every other value is passed in at construction. accountId is the one field that
 * can be reassigned afterwards.
 */
public final class AccountTransaction implements TransactionItem {

    /**
     * Never null, because both the constructor and copy check it. For a placeholder built from an
     * account id alone, it is that id followed by "_STUB".
     */
    public final String id;
    public final String type;
    public final String referenceNumber;
    public final String status;
    public final Amount billingAmount;
    public final Amount originalAmount;
    public final String merchantName;
    public final String merchantAddress;
    public final String merchantCountry;
    public final Date transactionDate;
    public final Date clearingDate;
    public final String exchangeRate;
    public final String weight;
    public final String category;
    public final String description;
    public final String withdrawAccountNumber;
    /**
     * A Boolean wrapper, so it may be null as well as true or false. equals and hashCode treat
     * null as a separate value.
     */
    public final Boolean groupable;
    /**
     * Never null, because the constructor checks it. The list object is stored as given, so the
     * caller and any instance made by copy from this one share the same list.
     */
    public final List<GroupShort> groups;
    public final AccountOwner addedBy;
    public final AccountOwner ownedBy;
    public final String transferId;
    public final TransferParty transferFrom;
    public final TransferParty transferTo;
    public final AutomatedSavings automatedSavings;
    public final String customerReferenceNumber;
    public final String partPaymentState;
    /**
     * The only field that is not final and is public. equals, hashCode and toString all read it,
     * so reassigning it after the object is placed in a hash-based collection changes its hash and
     * can make it hard to find again.
     */
    public String accountId;

    public AccountTransaction(String id, String type, String referenceNumber, String status,
                             Amount billingAmount, Amount originalAmount, String merchantName,
                             String merchantAddress, String merchantCountry, Date transactionDate,
                             Date clearingDate, String exchangeRate, String weight, String category,
                             String description, String withdrawAccountNumber, Boolean groupable,
                             List<GroupShort> groups, AccountOwner addedBy, AccountOwner ownedBy,
                             String transferId, TransferParty transferFrom, TransferParty transferTo,
                             AutomatedSavings automatedSavings, String customerReferenceNumber,
                             String partPaymentState, String accountId) {
        // id, type, status and groups must be non-null. Intrinsics.checkNotNullParameter throws,
        // naming the parameter, before any field is assigned, so a failed check leaves no partly
        // built object. Every other parameter may be null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(groups, "groups");
        // Each argument is kept by reference. Nothing here copies or validates the Amount, Date,
        // List or party objects.
        this.id = id;
        this.type = type;
        this.referenceNumber = referenceNumber;
        this.status = status;
        this.billingAmount = billingAmount;
        this.originalAmount = originalAmount;
        this.merchantName = merchantName;
        this.merchantAddress = merchantAddress;
        this.merchantCountry = merchantCountry;
        this.transactionDate = transactionDate;
        this.clearingDate = clearingDate;
        this.exchangeRate = exchangeRate;
        this.weight = weight;
        this.category = category;
        this.description = description;
        this.withdrawAccountNumber = withdrawAccountNumber;
        this.groupable = groupable;
        this.groups = groups;
        this.addedBy = addedBy;
        this.ownedBy = ownedBy;
        this.transferId = transferId;
        this.transferFrom = transferFrom;
        this.transferTo = transferTo;
        this.automatedSavings = automatedSavings;
        this.customerReferenceNumber = customerReferenceNumber;
        this.partPaymentState = partPaymentState;
        this.accountId = accountId;
    }

    @Override
    public Amount getBillingAmount() {
        return billingAmount;
    }

    @Override
    public String getPartPaymentState() {
        return partPaymentState;
    }

    @Override
    public boolean isIncoming() {
        // The rule for whether the transaction counts as incoming lives in
        // TransactionItem.DefaultImpls. This method only passes the current instance to it.
        return TransactionItem.DefaultImpls.isIncoming(this);
    }

    @Override
    public TransferParty getTransferFrom() {
        return transferFrom;
    }

    @Override
    public Boolean getGroupable() {
        return groupable;
    }

    @Override
    public String getMerchantAddress() {
        return merchantAddress;
    }

    @Override
    public String getWeight() {
        return weight;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public List<GroupShort> getGroups() {
        return groups;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getStatus() {
        return status;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public AccountOwner getAddedBy() {
        return addedBy;
    }

    @Override
    public String getWithdrawAccountNumber() {
        return withdrawAccountNumber;
    }

    @Override
    public String getExchangeRate() {
        return exchangeRate;
    }

    @Override
    public String getCustomerReferenceNumber() {
        return customerReferenceNumber;
    }

    @Override
    public AccountOwner getOwnedBy() {
        return ownedBy;
    }

    @Override
    public String getMerchantName() {
        return merchantName;
    }

    @Override
    public Date getTransactionDate() {
        return transactionDate;
    }

    @Override
    public Amount getOriginalAmount() {
        return originalAmount;
    }

    @Override
    public TransferParty getTransferTo() {
        return transferTo;
    }

    @Override
    public AutomatedSavings getAutomatedSavings() {
        return automatedSavings;
    }

    @Override
    public String getReferenceNumber() {
        return referenceNumber;
    }

    @Override
    public String getMerchantCountry() {
        return merchantCountry;
    }

    @Override
    public String getCategory() {
        return category;
    }

    /**
     * Final, unlike the other getters, so it cannot be overridden. It reads the field as it stands
     * at the time of the call, which may differ from the value given to the constructor.
     */
    public final String getAccountId() {
        return accountId;
    }

    public Date getClearingDate() {
        return clearingDate;
    }

    public String getTransferId() {
        return transferId;
    }

    /**
     * Builds a placeholder transaction that carries only an account id. type and status become
     * empty strings and groups an empty list, so the non-null checks in the main constructor pass.
     * Every other optional field is null.
     */
    public AccountTransaction(String accountId) {
        // For accountId "A1", the result has id "A1_STUB" and accountId "A1". Two placeholders for
        // the same account are therefore equal and hash alike.
        this(Intrinsics.stringPlus(accountId, "_STUB"), "", null, "", null, null, null, null, null, null, null, null, null, null, null, null, null, CollectionsKt.emptyList(), null, null, null, null, null, null, null, null, accountId);
        // This check runs after delegation because Java requires the this(...) call to come first
        // in a constructor.
        Intrinsics.checkNotNullParameter(accountId, "accountId");
    }

    /**
     * Each of the 27 low bits of mask selects one field, in constructor order from bit 0 (id) up
     * to bit 26 (accountId). A set bit takes the value from transaction, and a clear bit takes the
     * matching argument. For example, mask 9 (bits 1 and 8) keeps transaction's id and status and
     * uses the arguments for all other fields.
     */
    public static AccountTransaction copyWithOverrides(AccountTransaction transaction, String id, String type, String referenceNumber, String status,
                                                       Amount billingAmount, Amount originalAmount, String merchantName, String merchantAddress,
                                                       String merchantCountry, Date transactionDate, Date clearingDate, String exchangeRate,
                                                       String weight, String category, String description, String withdrawAccountNumber,
                                                       Boolean groupable, List groups, AccountOwner addedBy, AccountOwner ownedBy,
                                                       String transferId, TransferParty transferFrom, TransferParty transferTo,
                                                       AutomatedSavings automatedSavings, String customerReferenceNumber, String partPaymentState,
                                                       String accountId, int mask, Object unused) {
        // With bit 1 clear, the id argument is used, so a null here reaches copy's null check and
        // throws. The same applies to type (bit 2), status (bit 8) and groups (bit 131072).
        String idValue = (mask & 1) != 0 ? transaction.getId() : id;
        String typeValue = (mask & 2) != 0 ? transaction.getType() : type;
        String referenceNumberValue = (mask & 4) != 0 ? transaction.getReferenceNumber() : referenceNumber;
        String statusValue = (mask & 8) != 0 ? transaction.getStatus() : status;
        Amount billingAmountValue = (mask & 16) != 0 ? transaction.getBillingAmount() : billingAmount;
        Amount originalAmountValue = (mask & 32) != 0 ? transaction.getOriginalAmount() : originalAmount;
        String merchantNameValue = (mask & 64) != 0 ? transaction.getMerchantName() : merchantName;
        String merchantAddressValue = (mask & 128) != 0 ? transaction.getMerchantAddress() : merchantAddress;
        String merchantCountryValue = (mask & 256) != 0 ? transaction.getMerchantCountry() : merchantCountry;
        Date transactionDateValue = (mask & 512) != 0 ? transaction.getTransactionDate() : transactionDate;
        Date clearingDateValue = (mask & 1024) != 0 ? transaction.getClearingDate() : clearingDate;
        String exchangeRateValue = (mask & 2048) != 0 ? transaction.getExchangeRate() : exchangeRate;
        String weightValue = (mask & 4096) != 0 ? transaction.getWeight() : weight;
        String categoryValue = (mask & 8192) != 0 ? transaction.getCategory() : category;
        String descriptionValue = (mask & 16384) != 0 ? transaction.getDescription() : description;
        String withdrawAccountNumberValue = (mask & 32768) != 0 ? transaction.getWithdrawAccountNumber() : withdrawAccountNumber;
        Boolean groupableValue = (mask & 65536) != 0 ? transaction.getGroupable() : groupable;
        List groupsValue = (mask & 131072) != 0 ? transaction.getGroups() : groups;
        AccountOwner addedByValue = (mask & 262144) != 0 ? transaction.getAddedBy() : addedBy;
        AccountOwner ownedByValue = (mask & 524288) != 0 ? transaction.getOwnedBy() : ownedBy;
        String transferIdValue = (mask & 1048576) != 0 ? transaction.getTransferId() : transferId;
        TransferParty transferFromValue = (mask & 2097152) != 0 ? transaction.getTransferFrom() : transferFrom;
        TransferParty transferToValue = (mask & 4194304) != 0 ? transaction.getTransferTo() : transferTo;
        AutomatedSavings automatedSavingsValue = (mask & 8388608) != 0 ? transaction.getAutomatedSavings() : automatedSavings;
        String customerReferenceNumberValue = (mask & 16777216) != 0 ? transaction.getCustomerReferenceNumber() : customerReferenceNumber;
        String partPaymentStateValue = (mask & 33554432) != 0 ? transaction.getPartPaymentState() : partPaymentState;
        // Bit 67108864 (2^26) is the highest bit used. accountId is read from the field, so any
        // value reassigned on transaction is what gets carried over.
        String accountIdValue = (mask & 67108864) != 0 ? transaction.accountId : accountId;
        // The chosen values go through copy, which checks them for null again and calls the main
        // constructor. transaction itself is never modified.
        return transaction.copy(idValue, typeValue, referenceNumberValue, statusValue, billingAmountValue, originalAmountValue, merchantNameValue,
                merchantAddressValue, merchantCountryValue, transactionDateValue, clearingDateValue, exchangeRateValue, weightValue, categoryValue,
                descriptionValue, withdrawAccountNumberValue, groupableValue, groupsValue, addedByValue, ownedByValue, transferIdValue,
                transferFromValue, transferToValue, automatedSavingsValue, customerReferenceNumberValue, partPaymentStateValue, accountIdValue);
    }

    /**
     * Compares all 27 fields in declaration order and returns false at the first mismatch. The
     * order only affects speed, never the result.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also returns false for a null argument, so the cast below always receives an
        // AccountTransaction.
        if (!(o instanceof AccountTransaction)) {
            return false;
        }
        AccountTransaction other = (AccountTransaction) o;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value. This makes the null-allowed fields safe to compare.
        if (!Intrinsics.areEqual(getId(), other.getId())) {
            return false;
        }
        if (!Intrinsics.areEqual(getType(), other.getType())) {
            return false;
        }
        if (!Intrinsics.areEqual(getReferenceNumber(), other.getReferenceNumber())) {
            return false;
        }
        if (!Intrinsics.areEqual(getStatus(), other.getStatus())) {
            return false;
        }
        if (!Intrinsics.areEqual(getBillingAmount(), other.getBillingAmount())) {
            return false;
        }
        if (!Intrinsics.areEqual(getOriginalAmount(), other.getOriginalAmount())) {
            return false;
        }
        if (!Intrinsics.areEqual(getMerchantName(), other.getMerchantName())) {
            return false;
        }
        if (!Intrinsics.areEqual(getMerchantAddress(), other.getMerchantAddress())) {
            return false;
        }
        if (!Intrinsics.areEqual(getMerchantCountry(), other.getMerchantCountry())) {
            return false;
        }
        if (!Intrinsics.areEqual(getTransactionDate(), other.getTransactionDate())) {
            return false;
        }
        if (!Intrinsics.areEqual(getClearingDate(), other.getClearingDate())) {
            return false;
        }
        if (!Intrinsics.areEqual(getExchangeRate(), other.getExchangeRate())) {
            return false;
        }
        if (!Intrinsics.areEqual(getWeight(), other.getWeight())) {
            return false;
        }
        if (!Intrinsics.areEqual(getCategory(), other.getCategory())) {
            return false;
        }
        if (!Intrinsics.areEqual(getDescription(), other.getDescription())) {
            return false;
        }
        if (!Intrinsics.areEqual(getWithdrawAccountNumber(), other.getWithdrawAccountNumber())) {
            return false;
        }
        if (!Intrinsics.areEqual(getGroupable(), other.getGroupable())) {
            return false;
        }
        if (!Intrinsics.areEqual(getGroups(), other.getGroups())) {
            return false;
        }
        if (!Intrinsics.areEqual(getAddedBy(), other.getAddedBy())) {
            return false;
        }
        if (!Intrinsics.areEqual(getOwnedBy(), other.getOwnedBy())) {
            return false;
        }
        if (!Intrinsics.areEqual(getTransferId(), other.getTransferId())) {
            return false;
        }
        if (!Intrinsics.areEqual(getTransferFrom(), other.getTransferFrom())) {
            return false;
        }
        if (!Intrinsics.areEqual(getTransferTo(), other.getTransferTo())) {
            return false;
        }
        if (!Intrinsics.areEqual(getAutomatedSavings(), other.getAutomatedSavings())) {
            return false;
        }
        if (!Intrinsics.areEqual(getCustomerReferenceNumber(), other.getCustomerReferenceNumber())) {
            return false;
        }
        if (!Intrinsics.areEqual(getPartPaymentState(), other.getPartPaymentState())) {
            return false;
        }
        // accountId is compared through the field rather than getAccountId. The result is the
        // same, since that getter only returns the field.
        if (!Intrinsics.areEqual(accountId, other.accountId)) {
            return false;
        }

        return true;
    }

    /**
     * Follows the usual 31-multiplier scheme over the same fields, in the same order, that equals
     * compares. Equal instances therefore always get equal hashes.
     */
    @Override
    public int hashCode() {
        // id, type, status and groups are hashed without a null test because the constructor
        // guarantees they are non-null. Each nullable field contributes 0 when null. For two
        // fields the step is id.hashCode() * 31 + type.hashCode(), and each further field
        // multiplies the running total by 31 before adding its hash. int overflow wraps around
        // silently, which is harmless for a hash.
        int hash = (((((((((((((((((((((((((getId().hashCode() * 31 + getType().hashCode()) * 31 +
                (getReferenceNumber() == null ? 0 : getReferenceNumber().hashCode())) * 31 +
                getStatus().hashCode()) * 31
                + (getBillingAmount() == null ? 0 : getBillingAmount().hashCode())) * 31
                + (getOriginalAmount() == null ? 0 : getOriginalAmount().hashCode())) * 31
                + (getMerchantName() == null ? 0 : getMerchantName().hashCode())) * 31
                + (getMerchantAddress() == null ? 0 : getMerchantAddress().hashCode())) * 31
                + (getMerchantCountry() == null ? 0 : getMerchantCountry().hashCode())) * 31
                + (getTransactionDate() == null ? 0 : getTransactionDate().hashCode())) * 31
                + (getClearingDate() == null ? 0 : getClearingDate().hashCode())) * 31
                + (getExchangeRate() == null ? 0 : getExchangeRate().hashCode())) * 31
                + (getWeight() == null ? 0 : getWeight().hashCode())) * 31
                + (getCategory() == null ? 0 : getCategory().hashCode())) * 31
                + (getDescription() == null ? 0 : getDescription().hashCode())) * 31
                + (getWithdrawAccountNumber() == null ? 0 : getWithdrawAccountNumber().hashCode())) * 31
                + (getGroupable() == null ? 0 : getGroupable().hashCode())) * 31
                + getGroups().hashCode()) * 31
                + (getAddedBy() == null ? 0 : getAddedBy().hashCode())) * 31
                + (getOwnedBy() == null ? 0 : getOwnedBy().hashCode())) * 31
                + (getTransferId() == null ? 0 : getTransferId().hashCode())) * 31
                + (getTransferFrom() == null ? 0 : getTransferFrom().hashCode())) * 31
                + (getTransferTo() == null ? 0 : getTransferTo().hashCode())) * 31
                + (getAutomatedSavings() == null ? 0 : getAutomatedSavings().hashCode())) * 31
                + (getCustomerReferenceNumber() == null ? 0 : getCustomerReferenceNumber().hashCode())) * 31
                + (getPartPaymentState() == null ? 0 : getPartPaymentState().hashCode())) * 31
                + (accountId == null ? 0 : accountId.hashCode());


        return hash;
    }

    /**
     * Lists every field as name=value in declaration order. Nested objects and the groups list are
     * rendered by their own toString. Null fields print as "null".
     */
    @Override
    public String toString() {
        return "OwnTransaction(id=" + getId() + ", type=" + getType() + ", referenceNumber=" + getReferenceNumber() +
                ", status=" + getStatus() + ", billingAmount=" + getBillingAmount() + ", originalAmount=" + getOriginalAmount() +
                ", merchantName=" + getMerchantName() + ", merchantAddress=" + getMerchantAddress() +
                ", merchantCountry=" + getMerchantCountry() + ", transactionDate=" + getTransactionDate() +
                ", clearingDate=" + getClearingDate() + ", exchangeRate=" + getExchangeRate() + ", weight=" + getWeight() +
                ", category=" + getCategory() + ", description=" + getDescription() + ", withdrawAccountNumber=" +
                getWithdrawAccountNumber() + ", groupable=" + getGroupable() + ", groups=" + getGroups() +
                ", addedBy=" + getAddedBy() + ", ownedBy=" + getOwnedBy() + ", transferId=" + getTransferId() +
                ", transferFrom=" + getTransferFrom() + ", transferTo=" + getTransferTo() + ", automatedSavings=" +
                getAutomatedSavings() + ", customerReferenceNumber=" + getCustomerReferenceNumber() +
                ", partPaymentState=" + getPartPaymentState() + ", accountId=" + accountId + ")";
    }

    /**
     * Builds a new instance from a complete set of values. The checks here throw before
     * construction, and the main constructor then repeats them. Reference-typed values such as
     * groups and the Amount objects are shared, not duplicated.
     */
    public final AccountTransaction copy(String id, String type, String referenceNumber, String status, Amount billingAmount,
                                         Amount originalAmount, String merchantName, String merchantAddress, String merchantCountry,
                                         Date transactionDate, Date clearingDate, String exchangeRate, String weight, String category,
                                         String description, String withdrawAccountNumber, Boolean groupable, List<GroupShort> groups,
                                         AccountOwner addedBy, AccountOwner ownedBy, String transferId, TransferParty transferFrom,
                                         TransferParty transferTo, AutomatedSavings automatedSavings, String customerReferenceNumber,
                                         String partPaymentState, String accountId) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(groups, "groups");

        return new AccountTransaction(id, type, referenceNumber, status, billingAmount, originalAmount, merchantName,
                merchantAddress, merchantCountry, transactionDate, clearingDate, exchangeRate, weight, category, description,
                withdrawAccountNumber, groupable, groups, addedBy, ownedBy, transferId, transferFrom, transferTo,
                automatedSavings, customerReferenceNumber, partPaymentState, accountId);
    }
}
