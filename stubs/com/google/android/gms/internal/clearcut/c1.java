// Stand-in for Play services clearcut's R8-renamed logger callbacks (com.google.android.gms.internal.clearcut.c1),
// which no served artifact holds under that name: what the clearcut service answers each call with.
package com.google.android.gms.internal.clearcut;

import com.google.android.gms.clearcut.zzc;
import com.google.android.gms.clearcut.zze;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

public abstract class c1 {
    public abstract void c7(Status status, zzc collectForDebugParcelable);

    public abstract void a7(Status status);

    public abstract void K4(Status status, zzc collectForDebugParcelable);

    public abstract void t4(Status status, zze[] logEvents);

    public abstract void b6(Status status);

    public abstract void k7(Status status, long time);

    public abstract void f1(Status status, long time);

    public abstract void A1(DataHolder dataHolder);
}
