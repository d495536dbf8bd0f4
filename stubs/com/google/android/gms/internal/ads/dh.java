// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.dh: an item of an AdStateHolder (plain).
package com.google.android.gms.internal.ads;

public final class dh {
}
