// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.j1: the remote listener that is told a custom-format ad has loaded.
package com.google.android.gms.internal.ads;

public abstract class j1 {
    public abstract void s6(w0 ad);
}
