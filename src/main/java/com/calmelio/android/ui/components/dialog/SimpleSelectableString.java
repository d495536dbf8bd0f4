/*
 * Wraps one string as a Parcelable option value that compares and hashes by the string's contents
 * and round-trips through a Parcel as a single string.
 */
package com.calmelio.android.ui.components.dialog;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;


public final class SimpleSelectableString implements Parcelable {
    @NotNull
    public static final android.os.Parcelable.Creator<SimpleSelectableString> CREATOR;
    @NotNull()
    public final java.lang.String value;

    static {
        final class ParcelCreator implements Parcelable.Creator<SimpleSelectableString> {
            @Override()
            public final SimpleSelectableString createFromParcel(Parcel parcel) {
                // Reads back the one string written by writeToParcel; the two must stay in step.
                return new SimpleSelectableString(parcel.readString());
            }

            @Override()
            public final SimpleSelectableString[] newArray(int size) {
                return new SimpleSelectableString[size];
            }
        }
        CREATOR = new ParcelCreator();
    }
    
    public SimpleSelectableString(@NotNull()
    java.lang.String value) {
        super();
        this.value = value;
    }
    
    @NotNull()
    public final java.lang.String getValue() {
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
        if (!(other instanceof SimpleSelectableString)) {
            return false;
        }
        SimpleSelectableString selectable = (SimpleSelectableString) other;
        // Compares by string contents through null-safe Intrinsics.areEqual, not by reference, so
        // two instances built from "a" are equal.
        if (!Intrinsics.areEqual(value, selectable.value)) {
            return false;
        }
        return true;
    }
    
    @Override()
    public int hashCode() {
        // Delegates to String.hashCode, so instances that are equal by contents share a hash.
        return value.hashCode();
    }
    
    @Override()
    @NotNull()
    public java.lang.String toString() {
        return "SimpleSelectableString(value=" + value + ")";
    }
    
    @Override()
    public void writeToParcel(@NotNull()
    Parcel out, int flags) {
        // Writes only the string; the Parcel holds nothing else for this type.
        out.writeString(value);
    }
}
