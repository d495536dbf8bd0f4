/*
 * A child account held as a value object: id, names, card and enrollment states, balance and a
 * pending flag. The main constructor rejects null for the id, names and balance, while the two
 * states may be null. The constructors that take an int mask follow Kotlin's default-argument
 * pattern, putting a default in place of each argument whose bit is set before delegating. equals,
 * hashCode and toString cover all eight fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.calmelio.android.base.entities.Amount;

public final class Kid implements Identifiable {

    /**
     * Only the id is final; every other field can change through setters or direct access, which
     * changes equals and hashCode too.
     */
    public final String kidId;

    public String kidName;

    public String firstName;

    public String lastName;
    public String cardState;
    public String enrollmentState;

    public Amount balance;
    public boolean pendingKid;

    public Kid() {
        // Builds a placeholder with id "STUB", empty names, null states and a zero balance; mask
        // 128 forces pendingKid to false.
        this("STUB", "", "", "", null, null, Amount.Companion.getZero(), false, 128, null);
    }

    public Kid(String kidId, String kidName, String firstName, String lastName, String cardState, String enrollmentState, Amount balance, boolean pendingKid) {
        Intrinsics.checkNotNullParameter(kidId, "id");
        Intrinsics.checkNotNullParameter(kidName, "name");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(balance, "balance");
        this.kidId = kidId;
        this.kidName = kidName;
        this.firstName = firstName;
        this.lastName = lastName;
        this.cardState = cardState;
        this.enrollmentState = enrollmentState;
        this.balance = balance;
        this.pendingKid = pendingKid;
    }

    /**
     * Bits 2, 4 and 8 replace the names with empty strings, and bit 128 forces pendingKid to
     * false; bits 16 to 64 have no effect here. For example, mask 6 blanks kidName and firstName
     * but keeps lastName.
     */
    public Kid(String kidId, String kidName, String firstName, String lastName, String cardState, String enrollmentState, Amount balance, boolean pendingKid, int i, DefaultConstructorMarker marker) {
        this(kidId, (i & 2) != 0 ? "" : kidName, (i & 4) != 0 ? "" : firstName, (i & 8) != 0 ? "" : lastName, cardState, enrollmentState, balance, (i & 128) != 0 ? false : pendingKid);
    }

    /**
     * For callers without a balance: bits 16 and 32 null out the states and bit 64 forces
     * pendingKid to false; the balance then becomes zero through the seven-argument constructor.
     */
    public Kid(String kidId, String kidName, String firstName, String lastName, String cardState, String enrollmentState, boolean pendingKid, int i, DefaultConstructorMarker marker) {
        this(kidId, kidName, firstName, lastName, (i & 16) != 0 ? null : cardState, (i & 32) != 0 ? null : enrollmentState, (i & 64) != 0 ? false : pendingKid);
    }

    public Kid(String kidId, String kidName, String firstName, String lastName, String cardState, String enrollmentState, boolean pendingKid) {
        this(kidId, kidName, firstName, lastName, cardState, enrollmentState, Amount.Companion.getZero(), pendingKid);
    }

    @Override
    public String getId() {
        return this.kidId;
    }

    public final String getName() {
        return this.kidName;
    }

    public final void setName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.kidName = str;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final void setFirstName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.firstName = str;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final void setLastName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.lastName = str;
    }

    public final Amount getBalance() {
        return this.balance;
    }

    public final void setBalance(Amount amount) {
        Intrinsics.checkNotNullParameter(amount, "<set-?>");
        this.balance = amount;
    }

    public final String getCardState() {
        return this.cardState;
    }

    /**
     * Unlike the name setters, this accepts null, since the card state may be null.
     */
    public final void setCardState(String str) {
        this.cardState = str;
    }

    public final String getEnrollmentState() {
        return this.enrollmentState;
    }

    public final boolean isPendingKid() {
        return this.pendingKid;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Kid)) {
            return false;
        }
        Kid kid = (Kid) other;
        return Intrinsics.areEqual(getId(), kid.getId()) && Intrinsics.areEqual(this.kidName, kid.kidName) && Intrinsics.areEqual(this.firstName, kid.firstName) && Intrinsics.areEqual(this.lastName, kid.lastName) && Intrinsics.areEqual(this.cardState, kid.cardState) && Intrinsics.areEqual(this.enrollmentState, kid.enrollmentState) && Intrinsics.areEqual(this.balance, kid.balance) && this.pendingKid == kid.pendingKid;
    }

    @Override
    public int hashCode() {
        // Combines the fields in order with multiplier 31; null states add 0 and pendingKid adds 1
        // or 0, so kids that are equal share a hash.
        int result = ((((((((getId().hashCode() * 31) + this.kidName.hashCode()) * 31) + this.firstName.hashCode()) * 31) + this.lastName.hashCode()) * 31) + (this.cardState == null ? 0 : this.cardState.hashCode())) * 31;
        int result2 = ((((result + (this.enrollmentState == null ? 0 : this.enrollmentState.hashCode())) * 31) + this.balance.hashCode()) * 31) + (this.pendingKid ? 1 : 0);
        return result2;
    }

    @Override
    public String toString() {
        return "Kid(id=" + getId() + ", name=" + this.kidName + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", cardState=" + this.cardState + ", enrollmentState=" + this.enrollmentState + ", balance=" + this.balance + ", pendingKid=" + this.pendingKid + ")";
    }
}
