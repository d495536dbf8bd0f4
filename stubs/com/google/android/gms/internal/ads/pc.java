// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.pc: the ads cache of the ads service, which is handed the tracked URL pings (plain: it keeps none).
package com.google.android.gms.internal.ads;

public class pc {
    public void k(unnamed.HttpTrackEvent event) {
    }
}
