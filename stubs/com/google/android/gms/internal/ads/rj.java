// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.rj: an asynchronous function of its futures (Guava's AsyncFunction), e its apply.
package com.google.android.gms.internal.ads;

import unnamed.FutureHolder;

public interface rj<I, O> {
    FutureHolder<O> e(I input) throws Exception;
}
