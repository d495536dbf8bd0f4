/*
 * Holds one kid's transaction in 28 final fields and exposes them through getters, many of which
 * implement TransactionItem. The full constructor requires entityId, kidId, id, type, status and
 * groups to be non-null and stores every argument as given. The one-argument constructor builds a
 * placeholder whose entityId comes from Companion.createEntityId. equals, hashCode and toString
 * each cover the same 28 fields in declaration order, so equal transactions always hash alike.
 * isPartPayment is decided by TransactionItem's default implementation.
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

public final class KidTransaction implements TransactionItem {
   /**
    * Created once through the marker constructor. It gives callers createEntityId without needing
    * a KidTransaction instance.
    */
   public static final Companion Companion = new Companion(null);
   /**
    * A composite key. The placeholder constructor builds it as kidId + "_" + "STUB", but the full
    * constructor accepts any non-null value and does not check that it matches kidId and id.
    */
   public final String entityId;
   /**
    * Required. When the key is built by createEntityId, this is also the first segment of
    * entityId.
    */
   public final String kidId;
   /**
    * Required. Placeholders use "STUB", so a placeholder still equals another transaction only if
    * all 28 fields match, not just the id.
    */
   public final String id;
   public final String type;
   public final String referenceNumber;
   /**
    * Required. Placeholders pass the empty string, which satisfies the non-null check.
    */
   public final String status;
   /**
    * billingAmount and originalAmount are stored separately and either may be null. hashCode
    * counts a null amount as 0.
    */
   public final Amount billingAmount;
   public final Amount originalAmount;
   public final String merchantName;
   public final String merchantAddress;
   public final String merchantCountry;
   /**
    * Both dates are nullable and stored by reference. equals and hashCode use Date's value-based
    * equality, which compares millisecond timestamps.
    */
   public final Date transactionDate;
   public final Date clearingDate;
   /**
    * Kept as text, like weight. This class never parses or validates it.
    */
   public final String exchangeRate;
   public final String weight;
   public final String category;
   public final String description;
   public final String withdrawAccountNumber;
   /**
    * Boxed, so it has three states: true, false and null. A null value is hashed as 0 and compares
    * equal only to another null.
    */
   public final Boolean groupable;
   /**
    * Never null after construction, and placeholders get an empty list. The reference is stored as
    * passed.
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

   // Placeholder transaction for the given kid; createEntityId also rejects a null kidId.
   public KidTransaction(String kidId) {
      // Arguments follow the full constructor's order: id is "STUB", type and status are "",
      // groups is an empty list, and every other field is null. For kidId "k7", entityId becomes
      // "k7_STUB".
      this(
         Companion.createEntityId(kidId, "STUB"),
         kidId,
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
    * Apart from the six required fields, every argument may be null. Nothing is defaulted or
    * normalized here.
    */
   public KidTransaction(
      String entityId,
      String kidId,
      String id,
      String type,
      String referenceNumber,
      String status,
      Amount billingAmount,
      Amount originalAmount,
      String merchantName,
      String merchantAddress,
      String merchantCountry,
      Date transactionDate,
      Date clearingDate,
      String exchangeRate,
      String weight,
      String category,
      String description,
      String withdrawAccountNumber,
      Boolean groupable,
      List<GroupShort> groups,
      AccountOwner addedBy,
      AccountOwner ownedBy,
      String transferId,
      TransferParty transferFrom,
      TransferParty transferTo,
      AutomatedSavings automatedSavings,
      String customerReferenceNumber,
      String partPaymentState
   ) {
      // All six checks run before any field is assigned. A null in any of them fails the call with
      // an exception naming that parameter, so no instance is produced.
      Intrinsics.checkNotNullParameter(entityId, "entityId");
      Intrinsics.checkNotNullParameter(kidId, "kidId");
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(status, "status");
      Intrinsics.checkNotNullParameter(groups, "groups");
      // Values are stored exactly as given, including empty strings and the caller's own List and
      // Date objects.
      this.entityId = entityId;
      this.kidId = kidId;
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
   }

   /**
    * Getters return the stored references directly, so callers receive the same Date and List
    * objects this transaction holds.
    */
   @Override
   public Amount getBillingAmount() {
      return this.billingAmount;
   }

   @Override
   public String getCategory() {
      return this.category;
   }

   public Date getClearingDate() {
      return this.clearingDate;
   }

   @Override
   public String getCustomerReferenceNumber() {
      return this.customerReferenceNumber;
   }

   @Override
   public String getDescription() {
      return this.description;
   }

   public final String getEntityId() {
      return this.entityId;
   }

   @Override
   public String getExchangeRate() {
      return this.exchangeRate;
   }

   @Override
   public Boolean getGroupable() {
      return this.groupable;
   }

   @Override
   public List<GroupShort> getGroups() {
      return this.groups;
   }

   @Override
   public String getId() {
      return this.id;
   }

   public final String getKidId() {
      return this.kidId;
   }

   @Override
   public String getMerchantAddress() {
      return this.merchantAddress;
   }

   @Override
   public String getMerchantCountry() {
      return this.merchantCountry;
   }

   @Override
   public String getMerchantName() {
      return this.merchantName;
   }

   @Override
   public Amount getOriginalAmount() {
      return this.originalAmount;
   }

   @Override
   public String getReferenceNumber() {
      return this.referenceNumber;
   }

   @Override
   public String getStatus() {
      return this.status;
   }

   @Override
   public Date getTransactionDate() {
      return this.transactionDate;
   }

   public String getTransferId() {
      return this.transferId;
   }

   @Override
   public String getType() {
      return this.type;
   }

   @Override
   public String getWeight() {
      return this.weight;
   }

   @Override
   public String getWithdrawAccountNumber() {
      return this.withdrawAccountNumber;
   }

   /**
    * Two transactions are equal only when all 28 fields match. Each field is compared with
    * Intrinsics.areEqual, which is null-safe: two nulls count as equal, and a null never equals a
    * non-null.
    */
   @Override
   public boolean equals(Object other) {
      // The identity shortcut skips all field comparisons when both references are the same
      // object.
      if (this == other) {
         return true;
      } else if (!(other instanceof KidTransaction)) {
         return false;
      }
      KidTransaction transaction = (KidTransaction) other;
      // entityId and kidId are read from fields and the rest through getters. The order of
      // comparison only decides which mismatch returns first, never the outcome.
      if (!Intrinsics.areEqual(this.entityId, transaction.entityId)) {
         return false;
      } else if (!Intrinsics.areEqual(this.kidId, transaction.kidId)) {
         return false;
      } else if (!Intrinsics.areEqual(this.getId(), transaction.getId())) {
         return false;
      } else if (!Intrinsics.areEqual(this.getType(), transaction.getType())) {
         return false;
      } else if (!Intrinsics.areEqual(this.getReferenceNumber(), transaction.getReferenceNumber())) {
         return false;
      } else if (!Intrinsics.areEqual(this.getStatus(), transaction.getStatus())) {
         return false;
      } else if (!Intrinsics.areEqual(this.getBillingAmount(), transaction.getBillingAmount())) {
         return false;
      } else if (!Intrinsics.areEqual(this.getOriginalAmount(), transaction.getOriginalAmount())) {
         return false;
      } else if (!Intrinsics.areEqual(this.getMerchantName(), transaction.getMerchantName())) {
         return false;
      } else if (!Intrinsics.areEqual(this.getMerchantAddress(), transaction.getMerchantAddress())) {
         return false;
      } else if (!Intrinsics.areEqual(this.getMerchantCountry(), transaction.getMerchantCountry())) {
         return false;
      } else if (!Intrinsics.areEqual(this.getTransactionDate(), transaction.getTransactionDate())) {
         return false;
      } else if (!Intrinsics.areEqual(this.getClearingDate(), transaction.getClearingDate())) {
         return false;
      } else if (!Intrinsics.areEqual(this.getExchangeRate(), transaction.getExchangeRate())) {
         return false;
      } else if (!Intrinsics.areEqual(this.getWeight(), transaction.getWeight())) {
         return false;
      } else if (!Intrinsics.areEqual(this.getCategory(), transaction.getCategory())) {
         return false;
      } else if (!Intrinsics.areEqual(this.getDescription(), transaction.getDescription())) {
         return false;
      } else if (!Intrinsics.areEqual(this.getWithdrawAccountNumber(), transaction.getWithdrawAccountNumber())) {
         return false;
      } else if (!Intrinsics.areEqual(this.getGroupable(), transaction.getGroupable())) {
         return false;
      } else if (!Intrinsics.areEqual(this.getGroups(), transaction.getGroups())) {
         return false;
      } else if (!Intrinsics.areEqual(this.getAddedBy(), transaction.getAddedBy())) {
         return false;
      } else if (!Intrinsics.areEqual(this.getOwnedBy(), transaction.getOwnedBy())) {
         return false;
      } else if (!Intrinsics.areEqual(this.getTransferId(), transaction.getTransferId())) {
         return false;
      } else if (!Intrinsics.areEqual(this.getTransferFrom(), transaction.getTransferFrom())) {
         return false;
      } else if (!Intrinsics.areEqual(this.getTransferTo(), transaction.getTransferTo())) {
         return false;
      } else if (!Intrinsics.areEqual(this.getAutomatedSavings(), transaction.getAutomatedSavings())) {
         return false;
      } else if (!Intrinsics.areEqual(this.getCustomerReferenceNumber(), transaction.getCustomerReferenceNumber())) {
         return false;
      } else {
         // Reaching this point means the 27 earlier fields all matched, so the partPaymentState
         // comparison alone decides the result.
         return Intrinsics.areEqual(this.getPartPaymentState(), transaction.getPartPaymentState());
      }
   }

   @Override
   public AccountOwner getAddedBy() {
      return this.addedBy;
   }

   @Override
   public AutomatedSavings getAutomatedSavings() {
      return this.automatedSavings;
   }

   @Override
   public AccountOwner getOwnedBy() {
      return this.ownedBy;
   }

   @Override
   public String getPartPaymentState() {
      return this.partPaymentState;
   }

   @Override
   public TransferParty getTransferFrom() {
      return this.transferFrom;
   }

   @Override
   public TransferParty getTransferTo() {
      return this.transferTo;
   }

   /**
    * Builds a base-31 polynomial hash over the same 28 fields, in the same order as equals, so any
    * two equal transactions produce the same value. Each nullable field contributes 0 when null,
    * and int overflow wraps silently. For a placeholder, every nullable field adds 0, type and
    * status ("") add 0, and the empty groups list adds 1, so only entityId, kidId and "STUB"
    * change the value.
    */
   @Override
   public int hashCode() {
      // The four leading required fields are hashed without null checks, which relies on the
      // constructor having rejected nulls.
      int result = this.entityId.hashCode();
      // Example: if entityId hashes to 5 and kidId to 2, result becomes 5*31 + 2 = 157 before id
      // is folded in.
      result = result * 31 + this.kidId.hashCode();
      result = result * 31 + this.getId().hashCode();
      result = result * 31 + this.getType().hashCode();
      int fieldHash;
      // A null referenceNumber contributes 0. Every nullable field below follows the same rule.
      if (this.getReferenceNumber() == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.getReferenceNumber().hashCode();
      }

      // Folds in referenceNumber and then status in one expression: ((result*31 + ref)*31 +
      // status).
      result = (result * 31 + fieldHash) * 31 + this.getStatus().hashCode();
      if (this.getBillingAmount() == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.getBillingAmount().hashCode();
      }

      // From here on, the running value is kept already multiplied by 31, so the next field's hash
      // only needs to be added.
      int combined = (result * 31 + fieldHash) * 31;
      if (this.getOriginalAmount() == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.getOriginalAmount().hashCode();
      }

      // The same pattern repeats for each field: add the pending field hash, then multiply by 31
      // ready for the next one.
      combined = (combined + fieldHash) * 31;
      if (this.getMerchantName() == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.getMerchantName().hashCode();
      }

      combined = (combined + fieldHash) * 31;
      if (this.getMerchantAddress() == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.getMerchantAddress().hashCode();
      }

      combined = (combined + fieldHash) * 31;
      if (this.getMerchantCountry() == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.getMerchantCountry().hashCode();
      }

      combined = (combined + fieldHash) * 31;
      if (this.getTransactionDate() == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.getTransactionDate().hashCode();
      }

      combined = (combined + fieldHash) * 31;
      if (this.getClearingDate() == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.getClearingDate().hashCode();
      }

      combined = (combined + fieldHash) * 31;
      if (this.getExchangeRate() == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.getExchangeRate().hashCode();
      }

      combined = (combined + fieldHash) * 31;
      if (this.getWeight() == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.getWeight().hashCode();
      }

      combined = (combined + fieldHash) * 31;
      if (this.getCategory() == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.getCategory().hashCode();
      }

      combined = (combined + fieldHash) * 31;
      if (this.getDescription() == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.getDescription().hashCode();
      }

      combined = (combined + fieldHash) * 31;
      if (this.getWithdrawAccountNumber() == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.getWithdrawAccountNumber().hashCode();
      }

      combined = (combined + fieldHash) * 31;
      if (this.getGroupable() == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.getGroupable().hashCode();
      }

      // groups is never null, so its hash is added directly with no 0 fallback. The multiplication
      // that follows restores the pre-multiplied form before addedBy.
      combined = (combined + fieldHash) * 31 + this.getGroups().hashCode();
      combined = combined * 31;
      if (this.getAddedBy() == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.getAddedBy().hashCode();
      }

      combined = (combined + fieldHash) * 31;
      if (this.getOwnedBy() == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.getOwnedBy().hashCode();
      }

      combined = (combined + fieldHash) * 31;
      if (this.getTransferId() == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.getTransferId().hashCode();
      }

      combined = (combined + fieldHash) * 31;
      if (this.getTransferFrom() == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.getTransferFrom().hashCode();
      }

      combined = (combined + fieldHash) * 31;
      if (this.getTransferTo() == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.getTransferTo().hashCode();
      }

      combined = (combined + fieldHash) * 31;
      if (this.getAutomatedSavings() == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.getAutomatedSavings().hashCode();
      }

      combined = (combined + fieldHash) * 31;
      if (this.getCustomerReferenceNumber() == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.getCustomerReferenceNumber().hashCode();
      }

      combined = (combined + fieldHash) * 31;
      if (this.getPartPaymentState() == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.getPartPaymentState().hashCode();
      }

      // The last field is added without a trailing multiplication, which completes the usual h*31
      // + x recurrence.
      return combined + fieldHash;
   }

   /**
    * The rule lives in TransactionItem.DefaultImpls, which is called with this transaction. It
    * reads whatever this class's getters return.
    */
   @Override
   public boolean isPartPayment() {
      return TransactionItem.DefaultImpls.isPartPayment(this);
   }

   /**
    * Lists all 28 fields as name=value in declaration order. Null values print as "null", while
    * Dates, lists and amounts use their own toString.
    */
   @Override
   public String toString() {
      return "KidTransaction(entityId="
         + this.entityId
         + ", kidId="
         + this.kidId
         + ", id="
         + this.getId()
         + ", type="
         + this.getType()
         + ", referenceNumber="
         + this.getReferenceNumber()
         + ", status="
         + this.getStatus()
         + ", billingAmount="
         + this.getBillingAmount()
         + ", originalAmount="
         + this.getOriginalAmount()
         + ", merchantName="
         + this.getMerchantName()
         + ", merchantAddress="
         + this.getMerchantAddress()
         + ", merchantCountry="
         + this.getMerchantCountry()
         + ", transactionDate="
         + this.getTransactionDate()
         + ", clearingDate="
         + this.getClearingDate()
         + ", exchangeRate="
         + this.getExchangeRate()
         + ", weight="
         + this.getWeight()
         + ", category="
         + this.getCategory()
         + ", description="
         + this.getDescription()
         + ", withdrawAccountNumber="
         + this.getWithdrawAccountNumber()
         + ", groupable="
         + this.getGroupable()
         + ", groups="
         + this.getGroups()
         + ", addedBy="
         + this.getAddedBy()
         + ", ownedBy="
         + this.getOwnedBy()
         + ", transferId="
         + this.getTransferId()
         + ", transferFrom="
         + this.getTransferFrom()
         + ", transferTo="
         + this.getTransferTo()
         + ", automatedSavings="
         + this.getAutomatedSavings()
         + ", customerReferenceNumber="
         + this.getCustomerReferenceNumber()
         + ", partPaymentState="
         + this.getPartPaymentState()
         + ')';
   }

   public static final class Companion {
      public Companion() {
      }

      /**
       * Joins the two ids with an underscore: ("k7", "42") gives "k7_42". Both arguments must be
       * non-null.
       */
      public final String createEntityId(String kidId, String transactionId) {
         Intrinsics.checkNotNullParameter(kidId, "kidId");
         Intrinsics.checkNotNullParameter(transactionId, "transactionId");
         return kidId + "_" + transactionId;
      }

      /**
       * The marker is ignored and construction proceeds as with the no-argument form. The static
       * Companion field uses this form, passing null.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
