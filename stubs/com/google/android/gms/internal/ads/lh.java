// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.lh: a value of the ads component's graph (plain; AdsComponent only names it).
package com.google.android.gms.internal.ads;

public class lh {
}
