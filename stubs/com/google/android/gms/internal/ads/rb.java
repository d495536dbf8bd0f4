// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.rb: a dependency of the ad view's component (plain; its callers only name it).
package com.google.android.gms.internal.ads;

public class rb {
}
