// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.aa: one call that an event emitter runs on each of its listeners.
package com.google.android.gms.internal.ads;

public interface aa<T> {
    void e(T listener);

    default void a(T listener) {
        e(listener);
    }
}
