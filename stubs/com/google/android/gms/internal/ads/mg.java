// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.mg: what the ads module's provide() hands MpProvider (plain; its callers only name it).
package com.google.android.gms.internal.ads;

public class mg {
}
