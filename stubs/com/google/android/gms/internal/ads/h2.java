// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.h2: an owner that a ReferenceRunnable hands to h2.b (plain: b does nothing).
package com.google.android.gms.internal.ads;

public final class h2 {
    public static void b(h2 owner) {
    }
}
