// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.k: a network request of the ads code that an ErrorHandler2 is given (plain).
package com.google.android.gms.internal.ads;

public abstract class k<T> {
    public void zzc(String marker) {
    }

    public void zzk() {
    }
}
