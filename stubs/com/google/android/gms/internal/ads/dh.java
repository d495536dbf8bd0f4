// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.dh: an item of an AdStateHolder, the task tag of the ads pipeline (plain).
package com.google.android.gms.internal.ads;

public final class dh {
    /** The tag's text, by which DhTaskSequence names its tasks. */
    public String b() {
        return toString();
    }
}
