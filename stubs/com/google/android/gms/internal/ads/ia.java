// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.ia: the ad adapter a WebViewContainer holds (plain; its callers only name it).
package com.google.android.gms.internal.ads;

public class ia {
}
