// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.eg: the marker argument of ConfigPair's second constructor (plain).
package com.google.android.gms.internal.ads;

public final class eg {
}
