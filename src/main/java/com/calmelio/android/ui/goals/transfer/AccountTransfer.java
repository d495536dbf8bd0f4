/*
 * Holds one account as a transfer choice and carries it between Android components in a Parcel.
 * CREATOR reads the five values back in the order writeToParcel writes them (id, accountId,
 * displayName, balance, then active as an int), so the two methods must change together. equals,
 * hashCode and toString cover all five fields, and balance is the only field that is not final.
 */
package com.calmelio.android.ui.goals.transfer;

import android.os.Parcel;
import android.os.Parcelable;

import com.calmelio.android.base.entities.Amount;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AccountTransfer implements Parcelable {
    public static final Parcelable.Creator<AccountTransfer> CREATOR = new Parcelable.Creator<AccountTransfer>() {
        @Override // android.os.Parcelable.Creator
        public final AccountTransfer createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Any non-zero int reads back as active true. The Amount is loaded with this class's
            // class loader, and a null balance written by writeParcelable comes back as null.
            return new AccountTransfer(parcel.readString(), parcel.readString(), parcel.readString(), (Amount) parcel.readParcelable(AccountTransfer.class.getClassLoader()), parcel.readInt() != 0);
        }

        @Override // android.os.Parcelable.Creator
        public final AccountTransfer[] newArray(int i) {
            return new AccountTransfer[i];
        }
    };
    public final String accountId;
    public final boolean active;
    /**
     * Not final, yet part of equals and hashCode, so changing it while the object sits in a
     * hash-based collection makes it unfindable there.
     */
    public Amount balance;
    public final String displayName;
    public final String id;

    public AccountTransfer(String id, String accountId, String displayName, Amount balance, boolean active) {
        this.id = id;
        this.accountId = accountId;
        this.displayName = displayName;
        this.balance = balance;
        this.active = active;
    }

    public final String getAccountId() {
        return this.accountId;
    }

    public final Amount getBalance() {
        return this.balance;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final String getId() {
        return this.id;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof AccountTransfer)) {
                return false;
            }
            AccountTransfer accountTransfer = (AccountTransfer) other;
            // Intrinsics.areEqual treats two nulls as equal, so two instances built by the
            // no-argument constructor compare equal.
            if (!Intrinsics.areEqual(this.id, accountTransfer.id) || !Intrinsics.areEqual(this.accountId, accountTransfer.accountId) || !Intrinsics.areEqual(this.displayName, accountTransfer.displayName) || !Intrinsics.areEqual(this.balance, accountTransfer.balance) || this.active != accountTransfer.active) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        String id = this.id;
        int i = 0;
        // Folds the fields with multiplier 31, null fields adding 0 and active adding 1 or 0 last;
        // for example all-null fields with active true give ((0*31+0)*31+0)*31+0 then *31+1, which
        // is 1.
        int hashCode = (id != null ? id.hashCode() : 0) * 31;
        String accountId = this.accountId;
        int hashCode2 = (hashCode + (accountId != null ? accountId.hashCode() : 0)) * 31;
        String displayName = this.displayName;
        int hashCode3 = (hashCode2 + (displayName != null ? displayName.hashCode() : 0)) * 31;
        Amount balance = this.balance;
        if (balance != null) {
            i = balance.hashCode();
        }
        int activeHash = this.active ? 1 : 0;
        return ((hashCode3 + i) * 31) + activeHash;
    }

    public String toString() {
        return "AccountTransfer(id=" + this.id + ", accountId=" + this.accountId + ", displayName=" + this.displayName + ", balance=" + this.balance + ", active=" + this.active + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.id);
        parcel.writeString(this.accountId);
        parcel.writeString(this.displayName);
        // The flags value is passed on unchanged to the Amount's own parceling.
        parcel.writeParcelable(this.balance, i);
        parcel.writeInt(this.active ? 1 : 0);
    }

    /**
     * Each mask bit swaps one argument for its default: bits 1, 2, 4 and 8 set id, accountId,
     * displayName and balance to null, and bit 16 forces active to true; for example mask 8 keeps
     * everything except balance. The marker is not read.
     */
    public AccountTransfer(String id, String accountId, String displayName, Amount balance, boolean active, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : accountId, (mask & 4) != 0 ? null : displayName, (mask & 8) != 0 ? null : balance, (mask & 16) != 0 ? true : active);
    }

    public AccountTransfer() {
        // Mask 31 sets all five bits, so the passed values are ignored and the result has null
        // fields and active true, not the false written here.
        this(null, null, null, null, false, 31, null);
    }

    public final boolean isActive() {
        return this.active;
    }
}
