/*
 * Holds the mutable state of one payment flow. Four required values are kept in Kotlin notNull
 * delegates, alongside an amount, a reference, the chosen ids, a note, user details and two image
 * files. A flow starts with reset, which sets the four required values and replaces or clears
 * everything else. Reading a required value before it has been set throws.
 */
package unnamed;

import com.calmelio.android.base.entities.Amount;

import java.io.File;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class PaymentSession {

    /**
     * Delegates.notNull throws IllegalStateException on a get before the first set, naming the
     * property from the KProperty passed in.
     */
    public final ReadWriteProperty ucidDelegate;
    public final String getUcid() { return (String) ucidDelegate.getValue(this, properties[0]); }
    public final void setUcid(String ucid) { Intrinsics.checkNotNullParameter(ucid, "<set-?>"); ucidDelegate.setValue(this, properties[0], ucid); }

    public final ReadWriteProperty isKidFlowDelegate;
    /**
     * The cast unboxes the stored Boolean, so this read also throws until setKidFlow or reset has
     * run.
     */
    public final boolean isKidFlow() { return (Boolean) isKidFlowDelegate.getValue(this, properties[1]); }
    public final void setKidFlow(boolean kidFlow) { isKidFlowDelegate.setValue(this, properties[1], kidFlow); }

    public final ReadWriteProperty isReorderDelegate;
    public final boolean isReorder() { return (Boolean) isReorderDelegate.getValue(this, properties[2]); }
    public final void setReorder(boolean reorder) { isReorderDelegate.setValue(this, properties[2], reorder); }

    public final ReadWriteProperty useLiveBankIdDelegate;
    public final boolean getUseLiveBankId() { return (Boolean) useLiveBankIdDelegate.getValue(this, properties[3]); }
    public final void setUseLiveBankId(boolean useLiveBankId) { useLiveBankIdDelegate.setValue(this, properties[3], useLiveBankId); }

    /**
     * Indexes 0 to 3 must match the accessors that use them: ucid, isKidFlow, isReorder and
     * useLiveBankId. Reordering this array without the accessors would make a delegate's error
     * message name the wrong property.
     */
    public static final KProperty[] properties = new KProperty[] { Reflection.mutableProperty1(new MutablePropertyReference1Impl(PaymentSession.class, "ucid", "getUcid()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(PaymentSession.class, "isKidFlow", "isKidFlow()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(PaymentSession.class, "isReorder", "isReorder()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(PaymentSession.class, "useLiveBankId", "getUseLiveBankId()Z", 0)) };


    public Amount amount;
    /**
     * Set only by reset; there is no setter for it.
     */
    public String reference;
    public List<String> selectedIds;


    /**
     * Starts as the empty string and never becomes null, since setNote rejects null and reset
     * writes "".
     */
    public String note;
    public final String getNote() { return note; }
    public final void setNote(String note) { Intrinsics.checkNotNullParameter(note, "<set-?>"); this.note = note; }


    public UserDetails userDetails;
    public final UserDetails getUserDetails() { return userDetails; }
    public final void setUserDetails(UserDetails userDetails) { this.userDetails = userDetails; }


    public File frontImage;
    public final File getFrontImage() { return frontImage; }
    public final void setFrontImage(File frontImage) { this.frontImage = frontImage; }

    public File backImage;
    public final File getBackImage() { return backImage; }
    public final void setBackImage(File backImage) { this.backImage = backImage; }



    public final String getReference() { return reference; }
    public final List<String> getSelectedIds() { return selectedIds; }
    public final void setSelectedIds(List<String> selectedIds) { this.selectedIds = selectedIds; }
    public final Amount getAmount() { return amount;  }
    /**
     * The argument order differs from the setter order: the third argument is useLiveBankId and
     * the fourth is isReorder, so callers must not follow the setter order.
     */
    public final void reset(String ucid, boolean isKidFlow, boolean useLiveBankId, boolean isReorder, Amount amount, String reference) {
        // Only ucid is null-checked; amount and reference may be null and are stored as given.
        Intrinsics.checkNotNullParameter(ucid, "ucid");
        setUcid(ucid);
        setKidFlow(isKidFlow);
        setReorder(isReorder);
        setUseLiveBankId(useLiveBankId);

        // Replaces amount and reference, sets note to "", and clears selectedIds, userDetails and
        // both images.
        this.amount = amount;
        this.note = "";
        this.reference = reference;
        // Clearing to null rather than to an empty list means getSelectedIds returns null until a
        // new list is set.
        this.selectedIds = null;
        this.userDetails = null;
        this.frontImage = null;
        this.backImage = null;
    }

    /**
     * The four delegates start unset, so reads fail until reset or the setters run. Amount,
     * reference, selectedIds, user details and both images start null.
     */
    public PaymentSession() {
        Delegates delegates = Delegates.INSTANCE;
        this.ucidDelegate = delegates.notNull();
        this.isKidFlowDelegate = delegates.notNull();
        this.isReorderDelegate = delegates.notNull();
        this.useLiveBankIdDelegate = delegates.notNull();
        this.note = "";
    }



    /**
     * Value holder whose equality and hash cover name and address. Both are checked non-null at
     * construction, so hashCode can call them directly.
     */
    public static final class UserDetails {
        public final String name;
        public final String address;


        public UserDetails(String name, String address) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(address, "address");
            this.name = name;
            this.address = address;
        }

        public final String getAddress() {
            return this.address;
        }

        public final String getName() {
            return this.name;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof PaymentSession.UserDetails)) {
                return false;
            } else {
                PaymentSession.UserDetails details = (PaymentSession.UserDetails) other;
                if (!Intrinsics.areEqual(this.name, details.name)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.address, details.address);
                }
            }
        }

        @Override
        public int hashCode() {
            // For example, a name hash of 4 and an address hash of 7 give 4*31+7 = 131.
            return this.name.hashCode() * 31 + this.address.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder StringBuilder = new StringBuilder();
            StringBuilder.append("UserDetails(name=");
            StringBuilder.append(this.name);
            StringBuilder.append(", address=");
            StringBuilder.append(this.address);
            StringBuilder.append(')');
            return StringBuilder.toString();
        }
    }
}
