// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.fd: a signal collector bound to a context, the SDK's version, a signal source and an executor (plain).
package com.google.android.gms.internal.ads;

public class fd {
    public fd(android.content.Context context, zzazn version, unnamed.AdSignalSource source, java.util.concurrent.Executor executor) {
    }
}
