// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.u30: the mobile-ads manager whose status an InitializationStatus reports (plain; its callers only name it).
package com.google.android.gms.internal.ads;

public class u30 {
}
