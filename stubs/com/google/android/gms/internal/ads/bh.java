// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.bh: a function of its futures (Guava's Function).
package com.google.android.gms.internal.ads;

public interface bh<F, T> {
    T apply(F input);
}
