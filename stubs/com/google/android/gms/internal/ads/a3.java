// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.a3: one of the two callback contracts ResultCallback2 joins (plain; no member is called).
package com.google.android.gms.internal.ads;

public interface a3<T> {
}
