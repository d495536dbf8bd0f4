// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.sa: the component a SaWrapper wraps (plain; its callers only name it).
package com.google.android.gms.internal.ads;

public class sa {
}
