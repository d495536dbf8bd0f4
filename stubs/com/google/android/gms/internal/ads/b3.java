// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.b3: the other callback contract ResultCallback2 joins (plain; no member is called).
package com.google.android.gms.internal.ads;

public interface b3<T> {
}
