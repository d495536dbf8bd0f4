/*
 * Wraps a goal's optional total Amount as an immutable Parcelable value; Goal writes it after a
 * presence flag of its own, so this layout is nested inside the Goal parcel.
 */
package com.calmelio.android.base.database;

import android.os.Parcel;
import android.os.Parcelable;

import com.calmelio.android.base.entities.Amount;

import kotlin.jvm.internal.Intrinsics;

public final class GoalBalance implements Parcelable {
    public final Amount totalAmount;
    public static final Parcelable.Creator<GoalBalance> CREATOR;

    static {
        final class ParcelCreator implements Parcelable.Creator<GoalBalance> {
            @Override
            public final GoalBalance createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads the flag written by writeToParcel and calls Amount's creator only when it
                // is non-zero, so a stored null comes back as null.
                return new GoalBalance((Amount) (parcel.readInt() == 0 ? null : Amount.CREATOR.createFromParcel(parcel)));
            }

            @Override
            public final GoalBalance[] newArray(int size) {
                return new GoalBalance[size];
            }
        }
        CREATOR = new ParcelCreator();
    }
    
    public GoalBalance(Amount totalAmount) {
        this.totalAmount = totalAmount;
    }
    
    public final Amount getTotalAmount() {
        return totalAmount;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GoalBalance)) {
            return false;
        }
        GoalBalance balance = (GoalBalance) other;
        if (!Intrinsics.areEqual(totalAmount, balance.totalAmount)) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        Amount totalAmount = this.totalAmount;
        // The hash is the amount's own hash, or 0 when it is null, so two balances without an
        // amount compare and hash equal.
        return totalAmount == null ? 0 : totalAmount.hashCode();
    }
    
    @Override
    public String toString() {
        return "GoalBalance(totalAmount=" + totalAmount + ")";
    }
    
    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        Amount totalAmount = this.totalAmount;
        // This flag is written even though Goal has already flagged the balance object itself,
        // because an existing balance may still hold no amount.
        if (totalAmount == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            totalAmount.writeToParcel(out, flags);
        }
    }
}
