// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.j1: the stub of the remote listener g1, told that a custom-format ad has loaded.
package com.google.android.gms.internal.ads;

public abstract class j1 implements g1 {
    public abstract void s6(w0 ad);
}
