// Stand-in for Play services measurement's R8-renamed UserAttributeParcel (com.google.android.gms.measurement.internal.zzkg),
// which no served artifact holds; the tree's UserAttributeCreator reads and writes it.
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.UserAttributeCreator;

public final class zzkg extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzkg> CREATOR = new UserAttributeCreator();

    public final int a;
    public final String b;
    public final long c;
    public final Long i_2;
    public final String j;
    public final String k;
    public final Double l;

    public zzkg(int version, String name, long timestamp, Long longValue, Float floatValue, String stringValue,
            String origin, Double doubleValue) {
        this.a = version;
        this.b = name;
        this.c = timestamp;
        this.i_2 = longValue;
        this.k = origin;
        // A float arrives as a double (the writer writes no float).
        this.l = version == 1 && floatValue != null ? Double.valueOf(floatValue.doubleValue()) : doubleValue;
        this.j = stringValue;
    }

    /** The attribute's value: its string, long or double, or null once cleared. */
    public final Object o1() {
        if (i_2 != null) {
            return i_2;
        }
        if (l != null) {
            return l;
        }
        return j;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        UserAttributeCreator.writeToParcel(this, parcel, flags);
    }
}
