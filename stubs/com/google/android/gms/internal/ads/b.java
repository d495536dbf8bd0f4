// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.b: an ad loader of the ad manager a (plain: the field its callers read).
package com.google.android.gms.internal.ads;

public class b {
    public w30 a;
}
