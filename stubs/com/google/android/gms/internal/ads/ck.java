// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.ck: the callback of a future of the ads pipeline, told its result or its failure.
package com.google.android.gms.internal.ads;

public interface ck<V> {
    void onSuccess(V result);

    void a(Throwable error);
}
