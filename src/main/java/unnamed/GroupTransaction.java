/*
 * Immutable transaction record tied to one group; it implements TransactionItem by returning its
 * stored fields. Its key, entityId, is normally built by EntityIdFactory from the group id and the
 * transaction id joined by an underscore. The full constructor rejects null for entityId, groupId,
 * id, type, status and groups, and every other field may be null. A one-argument constructor
 * builds an entry whose id is "STUB". equals, hashCode and toString all cover every field, so two
 * records are equal only when every value matches.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;

import com.calmelio.android.base.entities.AccountOwner;
import com.calmelio.android.base.entities.Amount;
import com.calmelio.android.base.entities.AutomatedSavings;
import com.calmelio.android.base.entities.GroupShort;
import com.calmelio.android.base.entities.TransferParty;

import java.util.Date;
import java.util.List;

public final class GroupTransaction implements TransactionItem {
    /**
     * Shared EntityIdFactory; the null argument only selects the marker constructor, which
     * delegates to the no-argument one.
     */
    public static final EntityIdFactory Companion = new EntityIdFactory(null);
    /**
     * Composite key, normally groupId + "_" + transaction id; the constructor stores it as given
     * and does not check that it agrees with the two id fields.
     */
    public final String entityId;
    public final String groupId;
    /**
     * Filled from the constructor's id parameter and exposed through getId.
     */
    public final String transactionId;
    public final String type;
    public final String referenceNumber;
    public final String status;
    /**
     * Nullable; equality and hashing go through Amount's own equals and hashCode.
     */
    public final Amount billingAmount;
    public final Amount originalAmount;
    public final String merchantName;
    public final String merchantAddress;
    public final String merchantCountry;
    /**
     * Both Date fields hold the instances passed in, so later changes to those Date objects change
     * this record's equals and hashCode results.
     */
    public final Date transactionDate;
    public final Date clearingDate;
    public final String exchangeRate;
    public final String category;
    public final String weight;
    public final String description;
    public final String withdrawAccountNumber;
    /**
     * Boxed, so it may be null; equals treats null, true and false as three distinct values, and
     * hashCode counts null as 0.
     */
    public final Boolean groupable;
    /**
     * Never null after construction, but it may be empty, as in the one-argument constructor.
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
     * The argument order differs from the field order: weight comes before category here. Since
     * both are Strings, callers who swap them still compile, but the values land in the wrong
     * fields.
     */
    public GroupTransaction(String entityId, String groupId, String id, String type, String referenceNumber, String status,
                            Amount billingAmount, Amount originalAmount, String merchantName, String merchantAddress,
                            String merchantCountry, Date transactionDate, Date clearingDate, String exchangeRate,
                            String weight, String category, String description, String withdrawAccountNumber,
                            Boolean groupable, List<GroupShort> groups, AccountOwner addedBy, AccountOwner ownedBy,
                            String transferId, TransferParty transferFrom, TransferParty transferTo,
                            AutomatedSavings automatedSavings, String customerReferenceNumber, String partPaymentState) {
        // Each check throws, naming the parameter, when a non-null argument is null, and all of
        // them run before any field is assigned.
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(groups, "groups");
        this.entityId = entityId;
        this.groupId = groupId;
        this.transactionId = id;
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
    }

    @Override
    public Amount getBillingAmount() {
        return this.billingAmount;
    }

    @Override
    public String getPartPaymentState() {
        return this.partPaymentState;
    }

    @Override
    public boolean isPartPayment() {
        // Delegates to the shared default in TransactionItem.DefaultImpls and passes this record.
        return TransactionItem.DefaultImpls.isPartPayment(this);
    }

    @Override
    public TransferParty getTransferFrom() {
        return this.transferFrom;
    }

    @Override
    public Boolean getGroupable() {
        return this.groupable;
    }

    @Override
    public String getMerchantAddress() {
        return this.merchantAddress;
    }

    @Override
    public String getWeight() {
        return this.weight;
    }

    @Override
    public String getDescription() {
        return this.description;
    }

    @Override
    public List<GroupShort> getGroups() {
        return this.groups;
    }

    @Override
    public String getId() {
        return this.transactionId;
    }

    @Override
    public String getStatus() {
        return this.status;
    }

    @Override
    public String getType() {
        return this.type;
    }

    @Override
    public AccountOwner getAddedBy() {
        return this.addedBy;
    }

    @Override
    public String getWithdrawAccountNumber() {
        return this.withdrawAccountNumber;
    }

    @Override
    public String getExchangeRate() {
        return this.exchangeRate;
    }

    @Override
    public String getCustomerReferenceNumber() {
        return this.customerReferenceNumber;
    }

    @Override
    public AccountOwner getOwnedBy() {
        return this.ownedBy;
    }

    @Override
    public String getMerchantName() {
        return this.merchantName;
    }

    @Override
    public Date getTransactionDate() {
        return this.transactionDate;
    }

    @Override
    public Amount getOriginalAmount() {
        return this.originalAmount;
    }

    @Override
    public TransferParty getTransferTo() {
        return this.transferTo;
    }

    @Override
    public AutomatedSavings getAutomatedSavings() {
        return this.automatedSavings;
    }

    @Override
    public String getReferenceNumber() {
        return this.referenceNumber;
    }

    @Override
    public String getMerchantCountry() {
        return this.merchantCountry;
    }

    @Override
    public String getCategory() {
        return this.category;
    }

    public Date getClearingDate() {
        return this.clearingDate;
    }

    public final String getEntityId() {
        return this.entityId;
    }

    public final String getGroupId() {
        return this.groupId;
    }

    public String getTransferId() {
        return this.transferId;
    }

    /**
     * Builds an entry for groupId whose id is "STUB" and whose entityId is groupId + "_STUB"; for
     * example, "g7" gives "g7_STUB". type and status get empty strings and groups an empty list so
     * the non-null checks pass, and every nullable field is null.
     */
    public GroupTransaction(String groupId) {
        this(
                Companion.createEntityId(groupId, "STUB"),
                groupId,
                "STUB",
                "",
                null,
                "",
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                CollectionsKt.emptyList(),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null
        );
    }

    /**
     * Compares field by field and stops at the first mismatch. Intrinsics.areEqual treats two
     * nulls as equal and otherwise calls equals on the left value.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // instanceof is also false for null, so equals(null) returns false.
        if (!(object instanceof GroupTransaction)) {
            return false;
        }
        GroupTransaction groupTransaction = (GroupTransaction) object;
        if (!Intrinsics.areEqual(this.entityId, groupTransaction.entityId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groupId, groupTransaction.groupId)) {
            return false;
        }
        // The getters return their fields directly, so comparing through them matches comparing
        // the fields.
        if (!Intrinsics.areEqual(getId(), groupTransaction.getId())) {
            return false;
        }
        if (!Intrinsics.areEqual(getType(), groupTransaction.getType())) {
            return false;
        }
        if (!Intrinsics.areEqual(getReferenceNumber(), groupTransaction.getReferenceNumber())) {
            return false;
        }
        if (!Intrinsics.areEqual(getStatus(), groupTransaction.getStatus())) {
            return false;
        }
        if (!Intrinsics.areEqual(getBillingAmount(), groupTransaction.getBillingAmount())) {
            return false;
        }
        if (!Intrinsics.areEqual(getOriginalAmount(), groupTransaction.getOriginalAmount())) {
            return false;
        }
        if (!Intrinsics.areEqual(getMerchantName(), groupTransaction.getMerchantName())) {
            return false;
        }
        if (!Intrinsics.areEqual(getMerchantAddress(), groupTransaction.getMerchantAddress())) {
            return false;
        }
        if (!Intrinsics.areEqual(getMerchantCountry(), groupTransaction.getMerchantCountry())) {
            return false;
        }
        if (!Intrinsics.areEqual(getTransactionDate(), groupTransaction.getTransactionDate())) {
            return false;
        }
        if (!Intrinsics.areEqual(getClearingDate(), groupTransaction.getClearingDate())) {
            return false;
        }
        if (!Intrinsics.areEqual(getExchangeRate(), groupTransaction.getExchangeRate())) {
            return false;
        }
        if (!Intrinsics.areEqual(getWeight(), groupTransaction.getWeight())) {
            return false;
        }
        if (!Intrinsics.areEqual(getCategory(), groupTransaction.getCategory())) {
            return false;
        }
        if (!Intrinsics.areEqual(getDescription(), groupTransaction.getDescription())) {
            return false;
        }
        if (!Intrinsics.areEqual(getWithdrawAccountNumber(), groupTransaction.getWithdrawAccountNumber())) {
            return false;
        }
        if (!Intrinsics.areEqual(getGroupable(), groupTransaction.getGroupable())) {
            return false;
        }
        // List equality is element-wise and order-sensitive, so the same groups in another order
        // make two records unequal.
        if (!Intrinsics.areEqual(getGroups(), groupTransaction.getGroups())) {
            return false;
        }
        if (!Intrinsics.areEqual(getAddedBy(), groupTransaction.getAddedBy())) {
            return false;
        }
        if (!Intrinsics.areEqual(getOwnedBy(), groupTransaction.getOwnedBy())) {
            return false;
        }
        if (!Intrinsics.areEqual(getTransferId(), groupTransaction.getTransferId())) {
            return false;
        }
        if (!Intrinsics.areEqual(getTransferFrom(), groupTransaction.getTransferFrom())) {
            return false;
        }
        if (!Intrinsics.areEqual(getTransferTo(), groupTransaction.getTransferTo())) {
            return false;
        }
        if (!Intrinsics.areEqual(getAutomatedSavings(), groupTransaction.getAutomatedSavings())) {
            return false;
        }
        if (!Intrinsics.areEqual(getCustomerReferenceNumber(), groupTransaction.getCustomerReferenceNumber())) {
            return false;
        }
        if (!Intrinsics.areEqual(getPartPaymentState(), groupTransaction.getPartPaymentState())) {
            return false;
        }
        return true;
    }

    /**
     * Standard 31-multiplier hash over the same fields that equals compares, so equal records
     * always hash alike. The fields the constructor keeps non-null are hashed directly, each
     * nullable field adds 0 when null, and int overflow wraps silently without harm.
     */
    @Override
    public int hashCode() {
        // For example, if entityId hashes to 5 and groupId to 2, the running value is 5*31 + 2 =
        // 157, which is then multiplied by 31 before the next field is added.
        int result = entityId.hashCode() * 31;
        result += groupId.hashCode();
        result *= 31;
        result += getId().hashCode();
        result *= 31;
        result += getType().hashCode();
        result *= 31;
        result += (getReferenceNumber() != null ? getReferenceNumber().hashCode() : 0);
        result *= 31;
        result += getStatus().hashCode();
        result *= 31;
        result += (getBillingAmount() != null ? getBillingAmount().hashCode() : 0);
        result *= 31;
        result += (getOriginalAmount() != null ? getOriginalAmount().hashCode() : 0);
        result *= 31;
        result += (getMerchantName() != null ? getMerchantName().hashCode() : 0);
        result *= 31;
        result += (getMerchantAddress() != null ? getMerchantAddress().hashCode() : 0);
        result *= 31;
        result += (getMerchantCountry() != null ? getMerchantCountry().hashCode() : 0);
        result *= 31;
        result += (getTransactionDate() != null ? getTransactionDate().hashCode() : 0);
        result *= 31;
        result += (getClearingDate() != null ? getClearingDate().hashCode() : 0);
        result *= 31;
        result += (getExchangeRate() != null ? getExchangeRate().hashCode() : 0);
        result *= 31;
        result += (getWeight() != null ? getWeight().hashCode() : 0);
        result *= 31;
        result += (getCategory() != null ? getCategory().hashCode() : 0);
        result *= 31;
        result += (getDescription() != null ? getDescription().hashCode() : 0);
        result *= 31;
        result += (getWithdrawAccountNumber() != null ? getWithdrawAccountNumber().hashCode() : 0);
        result *= 31;
        result += (getGroupable() != null ? getGroupable().hashCode() : 0);
        result *= 31;
        // groups is checked non-null in the constructor, so it needs no null guard here.
        result += getGroups().hashCode();
        result *= 31;
        result += (getAddedBy() != null ? getAddedBy().hashCode() : 0);
        result *= 31;
        result += (getOwnedBy() != null ? getOwnedBy().hashCode() : 0);
        result *= 31;
        result += (getTransferId() != null ? getTransferId().hashCode() : 0);
        result *= 31;
        result += (getTransferFrom() != null ? getTransferFrom().hashCode() : 0);
        result *= 31;

        result += (getTransferTo() != null ? getTransferTo().hashCode() : 0);
        result *= 31;
        result += (getAutomatedSavings() != null ? getAutomatedSavings().hashCode() : 0);
        result *= 31;
        result += (getCustomerReferenceNumber() != null ? getCustomerReferenceNumber().hashCode() : 0);
        result *= 31;
        result += (getPartPaymentState() != null ? getPartPaymentState().hashCode() : 0);
        return result;
    }

    /**
     * Lists every field by name in Kotlin data-class style; null values print as "null".
     */
    @Override
    public String toString() {
        return "GroupTransaction(entityId=" + this.entityId + ", groupId=" + this.groupId + ", id=" + getId() + ", type=" + getType() + ", referenceNumber=" + getReferenceNumber() + ", status=" + getStatus() + ", billingAmount=" + getBillingAmount() + ", originalAmount=" + getOriginalAmount() + ", merchantName=" + getMerchantName() + ", merchantAddress=" + getMerchantAddress() + ", merchantCountry=" + getMerchantCountry() + ", transactionDate=" + getTransactionDate() + ", clearingDate=" + getClearingDate() + ", exchangeRate=" + getExchangeRate() + ", weight=" + getWeight() + ", category=" + getCategory() + ", description=" + getDescription() + ", withdrawAccountNumber=" + getWithdrawAccountNumber() + ", groupable=" + getGroupable() + ", groups=" + getGroups() + ", addedBy=" + getAddedBy() + ", ownedBy=" + getOwnedBy() + ", transferId=" + getTransferId() + ", transferFrom=" + getTransferFrom() + ", transferTo=" + getTransferTo() + ", automatedSavings=" + getAutomatedSavings() + ", customerReferenceNumber=" + getCustomerReferenceNumber() + ", partPaymentState=" + getPartPaymentState() + ")";
    }

    /**
     * Builds entity ids; the static Companion field holds one instance.
     */
    public static final class EntityIdFactory {

        public EntityIdFactory() {
        }

        public EntityIdFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Both arguments are checked non-null, then joined with a single underscore, so "g1" and
         * "t9" give "g1_t9".
         */
        public final String createEntityId(String groupId, String transactionId) {
            Intrinsics.checkNotNullParameter(groupId, "groupId");
            Intrinsics.checkNotNullParameter(transactionId, "transactionId");
            return groupId + '_' + transactionId;
        }
    }
}
