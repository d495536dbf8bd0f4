// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.dc: a source the ads code's executor-bound wrapper is built over (plain; its callers only name it).
package com.google.android.gms.internal.ads;

public class dc {
}
