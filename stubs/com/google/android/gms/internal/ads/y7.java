// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.y7: told by a broadcast receiver that the screen's state changed (plain).
package com.google.android.gms.internal.ads;

public class y7 {
    public static void u() {
    }
}
