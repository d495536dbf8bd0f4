/*
 * Holds one day-of-month number as an immutable value that can travel in a Parcel, for example
 * inside a Bundle or Intent. Parcelling, equality and hashing all use that single int.
 */
package com.calmelio.android.ui.payday;

import android.os.Parcel;
import android.os.Parcelable;

public final class PaydaySettings implements Parcelable {
    /**
     * Rebuilds an instance by reading back the one int that writeToParcel writes, so both sides
     * must read and write in the same order.
     */
    public static final Parcelable.Creator<PaydaySettings> CREATOR;
    public final int numberOfDayOfMonth;

    static {
        final class SettingsCreator implements Parcelable.Creator<PaydaySettings> {
            @Override
            public final PaydaySettings createFromParcel(Parcel parcel) {
                return new PaydaySettings(parcel.readInt());
            }

            @Override
            public final PaydaySettings[] newArray(int size) {
                return new PaydaySettings[size];
            }
        }
        CREATOR = new SettingsCreator();
    }

    /**
     * No range check is made, so zero, negative numbers or values above 31 are stored as given.
     */
    public PaydaySettings(int numberOfDayOfMonth) {
        this.numberOfDayOfMonth = numberOfDayOfMonth;
    }

    public final int getNumberOfDayOfMonth() {
        return numberOfDayOfMonth;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PaydaySettings)) {
            return false;
        }
        PaydaySettings settings = (PaydaySettings) o;
        return numberOfDayOfMonth == settings.numberOfDayOfMonth;
    }

    @Override
    public int hashCode() {
        // The day itself is the hash, which agrees with equals: two settings with day 25 are equal
        // and both hash to 25.
        return numberOfDayOfMonth;
    }

    @Override
    public String toString() {
        return "PaydaySettings(numberOfDayOfMonth=" + numberOfDayOfMonth + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(numberOfDayOfMonth);
    }
}
