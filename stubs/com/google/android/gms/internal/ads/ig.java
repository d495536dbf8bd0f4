// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.ig: an ad with its metadata listener, read through R8's static accessor D7.
package com.google.android.gms.internal.ads;

public class ig {
    /**
     * Nothing sets this field, so D7 always gives null here, unlike a real ad with a listener set.
     */
    private j20 metadataListener;

    public static j20 D7(ig ad) {
        return ad.metadataListener;
    }
}
