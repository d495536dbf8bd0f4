// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.w30: an ad manager whose remote ad listener, which may be absent, is read through R8's static accessor C7 (plain).
package com.google.android.gms.internal.ads;

public class w30 {
    /**
     * Nothing sets this field, so C7 always gives null here, even where a real manager has a
     * listener.
     */
    private r10 adListener;

    public static r10 C7(w30 manager) {
        return manager.adListener;
    }
}
