// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.ads.internal.util.zza: a task of the ads code's threads, which records the thread it runs on (R8's static accessor a) and then runs zzwe.
package com.google.android.gms.ads.internal.util;

public abstract class zza {
    private volatile Thread thread;

    public static void a(zza task, Thread thread) {
        task.thread = thread;
    }

    public abstract void zzwe();
}
