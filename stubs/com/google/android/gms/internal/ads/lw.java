// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.lw: the ad view a display controller creates (plain; its callers only name it).
package com.google.android.gms.internal.ads;

public class lw {
}
