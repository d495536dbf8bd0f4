/*
 * Stores a goal's details, name, creation and update times, automation settings, target amount,
 * deadline, active flag and an account id, as an immutable Parcelable value. Goal nests it in its
 * own parcel and reads the active field for isActive. writeToParcel and createFromParcel must keep
 * one field order that mixes plain strings, serializable dates, flagged nested Parcelables and a
 * flagged Boolean; equality, hashing and toString use all eight fields.
 */
package com.calmelio.android.base.database;

import android.os.Parcel;
import android.os.Parcelable;

import com.calmelio.android.base.entities.Amount;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class GoalPreferences implements Parcelable {
    public final String name;
    public final Date createdAt;
    public final Date updatedAt;
    public final GoalAutomatedPreferences automated;
    public final Amount goalAmount;
    public final Date deadline;
    public final Boolean active;
    public final String pfcAccountId;
    public static final Parcelable.Creator<GoalPreferences> CREATOR;

    static {
        final class ParcelCreator implements Parcelable.Creator<GoalPreferences> {
            @Override
            public final GoalPreferences createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                GoalPreferences preferences;
                // Read order is name, createdAt, updatedAt, flag and automated, flag and
                // goalAmount, deadline, flag and active value, pfcAccountId; Java evaluates the
                // arguments left to right, which keeps this in step with writeToParcel.
                preferences = new GoalPreferences(parcel.readString(), (Date) parcel.readSerializable(),
                        (Date) parcel.readSerializable(),
                        (GoalAutomatedPreferences) (parcel.readInt() == 0 ? null
                        : GoalAutomatedPreferences.CREATOR.createFromParcel(parcel)),
                        (Amount) (parcel.readInt() == 0 ? null : Amount.CREATOR.createFromParcel(parcel)),
                        (Date) parcel.readSerializable(),
                        parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readString());
                return preferences;
            }

            @Override
            public final GoalPreferences[] newArray(int size) {
                return new GoalPreferences[size];
            }
        }
        CREATOR = new ParcelCreator();
    }
    
    /**
     * Every field may be null and nothing is validated, so code reading these values, such as
     * Goal.isActive, has to handle absent ones.
     */
    public GoalPreferences(String name, Date createdAt, Date updatedAt, GoalAutomatedPreferences automated,
            Amount goalAmount, Date deadline, Boolean active, String pfcAccountId) {
        this.name = name;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.automated = automated;
        this.goalAmount = goalAmount;
        this.deadline = deadline;
        this.active = active;
        this.pfcAccountId = pfcAccountId;
    }
    
    /**
     * A null value is returned as is; Goal.isActive maps it to false.
     */
    public final Boolean getActive() {
        return active;
    }
    
    public final GoalAutomatedPreferences getAutomated() {
        return automated;
    }
    
    public final Date getCreatedAt() {
        return createdAt;
    }
    
    public final Date getDeadline() {
        return deadline;
    }
    
    public final Amount getGoalAmount() {
        return goalAmount;
    }
    
    public final String getName() {
        return name;
    }
    
    /**
     * Returns pfcAccountId; there is no getter named after the field.
     */
    public final String calmeLioAccountId() {
        return pfcAccountId;
    }
    
    public final Date getUpdatedAt() {
        return updatedAt;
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
        if (!(other instanceof GoalPreferences)) {
            return false;
        }
        GoalPreferences preferences = (GoalPreferences) other;
        if (!Intrinsics.areEqual(name, preferences.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(createdAt, preferences.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(updatedAt, preferences.updatedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(automated, preferences.automated)) {
            return false;
        }
        if (!Intrinsics.areEqual(goalAmount, preferences.goalAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(deadline, preferences.deadline)) {
            return false;
        }
        if (!Intrinsics.areEqual(active, preferences.active)) {
            return false;
        }
        if (!Intrinsics.areEqual(pfcAccountId, preferences.pfcAccountId)) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        String name = this.name;
        int zero = 0;
        // Each step adds a field's hash, 0 if null, and multiplies by 31, in the same field order
        // as equals; with only name set, the result is name.hashCode() multiplied by 31 seven
        // times.
        int result = (name == null ? 0 : name.hashCode()) * 31;
        Date createdAt = this.createdAt;
        result = (result + (createdAt == null ? 0 : createdAt.hashCode())) * 31;
        Date updatedAt = this.updatedAt;
        result = (result + (updatedAt == null ? 0 : updatedAt.hashCode())) * 31;
        GoalAutomatedPreferences automated = this.automated;
        result = (result + (automated == null ? 0 : automated.hashCode())) * 31;
        Amount goalAmount = this.goalAmount;
        result = (result + (goalAmount == null ? 0 : goalAmount.hashCode())) * 31;
        Date deadline = this.deadline;
        result = (result + (deadline == null ? 0 : deadline.hashCode())) * 31;
        Boolean active = this.active;
        result = (result + (active == null ? 0 : active.hashCode())) * 31;
        String pfcAccountId = this.pfcAccountId;
        return result + (pfcAccountId != null ? pfcAccountId.hashCode() : zero);
    }
    
    @Override
    public String toString() {
        return "GoalPreferences(name=" + name + ", createdAt=" + createdAt + ", updatedAt=" + updatedAt
                + ", automated=" + automated + ", goalAmount=" + goalAmount + ", deadline=" + deadline
                + ", active=" + active + ", pfcAccountId=" + pfcAccountId + ")";
    }
    
    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(name);
        // Dates go through writeSerializable with no presence flag of their own; readSerializable
        // at the matching position restores them, null included.
        out.writeSerializable(createdAt);
        out.writeSerializable(updatedAt);
        GoalAutomatedPreferences automated = this.automated;
        if (automated == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            automated.writeToParcel(out, flags);
        }
        Amount goalAmount = this.goalAmount;
        if (goalAmount == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            goalAmount.writeToParcel(out, flags);
        }
        // The deadline sits between goalAmount and active, apart from the other dates, and
        // createFromParcel reads it at that same position.
        out.writeSerializable(deadline);
        Boolean active = this.active;
        if (active == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // Same two-int Boolean scheme as GoalAutomatedPreferences: 0 for null, else 1 followed
            // by 1 or 0.
            out.writeInt(active.booleanValue() ? 1 : 0);
        }
        // pfcAccountId is the last value written, so anything appended later must also be read
        // after it.
        out.writeString(pfcAccountId);
    }
}
