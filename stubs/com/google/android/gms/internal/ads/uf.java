// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.uf: one of the two formats a FormatProvider hands out (plain; its callers only name it).
package com.google.android.gms.internal.ads;

public class uf {
}
