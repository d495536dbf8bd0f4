// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.bk: its futures helper (Guava's Futures); h is immediateFuture.
package com.google.android.gms.internal.ads;

import unnamed.FutureHolder;

public final class bk {
    public static <V> FutureHolder<V> h(V value) {
        return ImmediateFutures.of(value);
    }
}
