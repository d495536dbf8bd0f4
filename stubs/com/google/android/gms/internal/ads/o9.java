// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.o9: a future of the ads pipeline that an ad request factory hands out for its signals (plain; its callers only name it).
package com.google.android.gms.internal.ads;

public class o9<T> {
}
