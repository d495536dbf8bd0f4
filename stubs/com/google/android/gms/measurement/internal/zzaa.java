// Stand-in for Play services measurement's R8-renamed ConditionalUserPropertyParcel
// (com.google.android.gms.measurement.internal.zzaa), which no served artifact holds; the tree's
// ConditionalPropertyCreator reads it, writeToParcel writes the same fields.
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.ConditionalPropertyCreator;

public final class zzaa extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzaa> CREATOR = new ConditionalPropertyCreator();

    public final String a;
    public final String b;
    public final zzkg c;
    public final long d;
    public final boolean e;
    public final String f;
    public final zzas g;
    public final long h;
    public final zzas i;
    public final long j;
    public final zzas k;

    public zzaa(String packageName, String origin, zzkg userAttribute, long creationTimestamp, boolean active,
            String triggerEventName, zzas timedOutEvent, long triggerTimeout, zzas triggeredEvent,
            long timeToLive, zzas expiredEvent) {
        this.a = packageName;
        this.b = origin;
        this.c = userAttribute;
        this.d = creationTimestamp;
        this.e = active;
        this.f = triggerEventName;
        this.g = timedOutEvent;
        this.h = triggerTimeout;
        this.i = triggeredEvent;
        this.j = timeToLive;
        this.k = expiredEvent;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, a, false);
        SafeParcelWriter.writeString(parcel, 3, b, false);
        SafeParcelWriter.writeParcelable(parcel, 4, c, flags, false);
        SafeParcelWriter.writeLong(parcel, 5, d);
        SafeParcelWriter.writeBoolean(parcel, 6, e);
        SafeParcelWriter.writeString(parcel, 7, f, false);
        SafeParcelWriter.writeParcelable(parcel, 8, g, flags, false);
        SafeParcelWriter.writeLong(parcel, 9, h);
        SafeParcelWriter.writeParcelable(parcel, 10, i, flags, false);
        SafeParcelWriter.writeLong(parcel, 11, j);
        SafeParcelWriter.writeParcelable(parcel, 12, k, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
