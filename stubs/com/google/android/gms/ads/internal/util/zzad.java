// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.ads.internal.util.zzad: what the ad view's function makes of an ad response (plain; its callers only name it).
package com.google.android.gms.ads.internal.util;

public class zzad {
}
