// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.da: the signals of an ad request (plain; its callers only name it).
package com.google.android.gms.internal.ads;

public class da {
}
