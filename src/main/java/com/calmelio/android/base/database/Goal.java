/*
 * Holds one goal as an immutable value: a required id plus optional GoalPreferences and
 * GoalBalance, convertible to and from an Android Parcel. writeToParcel and the CREATOR's
 * createFromParcel share one layout, the id string followed by a presence flag and body for each
 * nested object, so the two must change together. Equality, hashing and toString cover all three
 * fields, and the Companion checks names against a shared pattern.
 */
package com.calmelio.android.base.database;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Identifiable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public final class Goal implements Identifiable, Parcelable {
    /**
     * Matches names that begin with P, F and C in that order, either case, separated only by
     * non-letter characters; "P.F.C", "pfc" and "P 1 F 2 C" match, while " PFC" does not because
     * of the leading anchor.
     */
    public static final Regex fcPattern;
    public static final Companion Companion = new Companion(null);
    public final String id;
    public final GoalPreferences preferences;
    public final GoalBalance balance;
    public static final Parcelable.Creator<Goal> CREATOR;

    static {
        final class ParcelCreator implements Parcelable.Creator<Goal> {
            @Override
            public final Goal createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads in the order writeToParcel writes: the id, then a 0/1 flag before each of
                // preferences and balance, calling the nested creator only when the flag is
                // non-zero; a null id string is rejected by the constructor's check.
                return new Goal(parcel.readString(),
                        (GoalPreferences) (parcel.readInt() == 0 ? null
                        : GoalPreferences.CREATOR.createFromParcel(parcel)),
                        (GoalBalance) (parcel.readInt() != 0 ? GoalBalance.CREATOR.createFromParcel(parcel) : null));
            }

            @Override
            public final Goal[] newArray(int size) {
                return new Goal[size];
            }
        }
        CREATOR = new ParcelCreator();
        fcPattern = new Regex("^([Pp])[^a-zA-Z]*([Ff])[^a-zA-Z]*([Cc])");
    }
    
    public Goal(String id, GoalPreferences preferences, GoalBalance balance) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.preferences = preferences;
        this.balance = balance;
    }
    
    public static final Regex getFcPattern() {
        return fcPattern;
    }
    
    @Override
    public String getId() {
        return id;
    }
    
    public final GoalBalance getBalance() {
        return balance;
    }
    
    public final GoalPreferences getPreferences() {
        return preferences;
    }
    
    /**
     * A missing preferences object or a null active flag counts as inactive, so only an explicit
     * true yields true.
     */
    public final boolean isActive() {
        GoalPreferences preferences = this.preferences;
        boolean active = false;
        if (preferences != null) {
            Boolean value = preferences.getActive();
            if (value != null) {
                active = value;
            }
        }
        return active;
    }
    
    public Goal() {
        this("STUB", null, null);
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
        if (!(other instanceof Goal)) {
            return false;
        }
        Goal goal = (Goal) other;
        if (!Intrinsics.areEqual(getId(), goal.getId())) {
            return false;
        }
        if (!Intrinsics.areEqual(preferences, goal.preferences)) {
            return false;
        }
        if (!Intrinsics.areEqual(balance, goal.balance)) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // Combines fields as ((id·31 + preferences)·31 + balance), using 0 for a null nested
        // object, over the same fields equals compares.
        int result = getId().hashCode() * 31;
        GoalPreferences preferences = this.preferences;
        int withPreferences = (result + (preferences == null ? 0 : preferences.hashCode())) * 31;
        GoalBalance balance = this.balance;
        return withPreferences + (balance != null ? balance.hashCode() : 0);
    }
    
    @Override
    public String toString() {
        return "Goal(id=" + getId() + ", preferences=" + preferences + ", balance=" + balance + ")";
    }
    
    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(id);
        GoalPreferences preferences = this.preferences;
        if (preferences == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            preferences.writeToParcel(out, flags);
        }
        GoalBalance balance = this.balance;
        if (balance == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            balance.writeToParcel(out, flags);
        }
    }
    
    public static final class Companion {
        
        public Companion() {
        }
        
        /**
         * Uses containsMatchIn, but the pattern's ^ anchor limits matching to the start of the
         * name: "pfc goal" gives false, "My PFC" gives true.
         */
        public final boolean isNotPfcName(String name) {
            Intrinsics.checkNotNullParameter(name, "name");
            return !Goal.getFcPattern().containsMatchIn(name);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
