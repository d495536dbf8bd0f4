// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.y0: the internal listener of a loaded app-install ad (plain).
package com.google.android.gms.internal.ads;

public abstract class y0 {
    public abstract void c5(q0 ad);
}
