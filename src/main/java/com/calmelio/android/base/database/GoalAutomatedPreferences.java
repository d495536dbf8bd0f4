/*
 * Carries a goal's automation settings, a nullable Boolean flag and a nullable fixed Amount, as an
 * immutable Parcelable value with field-wise equality, hashing and text form. GoalPreferences
 * nests it and calls its writeToParcel, so the layout written here sits inside a larger parcel and
 * must be read back at the same position.
 */
package com.calmelio.android.base.database;

import android.os.Parcel;
import android.os.Parcelable;

import com.calmelio.android.base.entities.Amount;

import kotlin.jvm.internal.Intrinsics;

public final class GoalAutomatedPreferences implements Parcelable {
    public final Boolean automated;
    public final Amount fixedAmount;
    public static final Parcelable.Creator<GoalAutomatedPreferences> CREATOR;

    static {
        final class ParcelCreator implements Parcelable.Creator<GoalAutomatedPreferences> {
            @Override
            public final GoalAutomatedPreferences createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Argument order follows the write side: a presence flag, then, only if present,
                // an int where non-zero means true, then a presence flag and the Amount body.
                return new GoalAutomatedPreferences(parcel.readInt() == 0 ? null
                        : Boolean.valueOf(parcel.readInt() != 0),
                        (Amount) (parcel.readInt() != 0 ? Amount.CREATOR.createFromParcel(parcel) : null));
            }

            @Override
            public final GoalAutomatedPreferences[] newArray(int size) {
                return new GoalAutomatedPreferences[size];
            }
        }
        CREATOR = new ParcelCreator();
    }
    
    public GoalAutomatedPreferences(Boolean automated, Amount fixedAmount) {
        this.automated = automated;
        this.fixedAmount = fixedAmount;
    }
    
    public final Boolean getAutomated() {
        return automated;
    }
    
    public final Amount getFixedAmount() {
        return fixedAmount;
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
        if (!(other instanceof GoalAutomatedPreferences)) {
            return false;
        }
        GoalAutomatedPreferences preferences = (GoalAutomatedPreferences) other;
        if (!Intrinsics.areEqual(automated, preferences.automated)) {
            return false;
        }
        if (!Intrinsics.areEqual(fixedAmount, preferences.fixedAmount)) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        Boolean automated = this.automated;
        // A null flag or amount contributes 0; for example automated=true with no amount gives
        // Boolean.TRUE.hashCode()·31 = 1231·31 = 38161.
        int result = (automated == null ? 0 : automated.hashCode()) * 31;
        Amount fixedAmount = this.fixedAmount;
        return result + (fixedAmount != null ? fixedAmount.hashCode() : 0);
    }
    
    @Override
    public String toString() {
        return "GoalAutomatedPreferences(automated=" + automated + ", fixedAmount=" + fixedAmount + ")";
    }
    
    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        Boolean automated = this.automated;
        // A nullable Boolean takes two ints: null writes just 0, false writes 1 then 0, true
        // writes 1 then 1; reading one int too few or too many shifts every later field.
        if (automated == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(automated.booleanValue() ? 1 : 0);
        }
        Amount fixedAmount = this.fixedAmount;
        if (fixedAmount == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            fixedAmount.writeToParcel(out, flags);
        }
    }
}
