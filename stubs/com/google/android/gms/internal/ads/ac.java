// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.ac: the renderer that is handed an ad's payload with its request, tag and time (plain).
package com.google.android.gms.internal.ads;

public interface ac {
    void g(Object payload, d8 request, String tag, long timestamp);

    /** Told of each ad request AdInitializer hears of. */
    void j();
}
