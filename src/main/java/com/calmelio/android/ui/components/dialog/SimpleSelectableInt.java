/*
 * Wraps one int as a Parcelable option value that compares and hashes by that int and round-trips
 * through a Parcel as a single int.
 */
package com.calmelio.android.ui.components.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SimpleSelectableInt implements Parcelable {
    @NotNull
    public static final android.os.Parcelable.Creator<SimpleSelectableInt> CREATOR;
    public final int value;

    static {
        final class ParcelCreator implements Parcelable.Creator<SimpleSelectableInt> {
            @Override()
            public final SimpleSelectableInt createFromParcel(Parcel parcel) {
                // Reads back the one int written by writeToParcel.
                return new SimpleSelectableInt(parcel.readInt());
            }

            @Override()
            public final SimpleSelectableInt[] newArray(int size) {
                return new SimpleSelectableInt[size];
            }
        }
        CREATOR = new ParcelCreator();
    }
    
    public SimpleSelectableInt(int value) {
        super();
        this.value = value;
    }
    
    public final int getValue() {
        return value;
    }
    
    @Override()
    public int describeContents() {
        return 0;
    }
    
    @Override()
    public boolean equals(@Nullable()
    Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SimpleSelectableInt)) {
            return false;
        }
        SimpleSelectableInt selectable = (SimpleSelectableInt) other;
        // Equality depends only on the int, so two separately created instances holding 5 are
        // equal.
        return value == selectable.value;
    }
    
    @Override()
    public int hashCode() {
        // Using the int itself as the hash keeps equal instances hashing alike: 5 hashes to 5.
        return value;
    }
    
    @Override()
    @NotNull()
    public java.lang.String toString() {
        return "SimpleSelectableInt(value=" + value + ")";
    }
    
    @Override()
    public void writeToParcel(@NotNull()
    Parcel out, int flags) {
        // Writes only the int, so any change here must be mirrored in createFromParcel.
        out.writeInt(value);
    }
}
