// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.vv: one item an ItemsProvider is made of (plain; its callers only name it).
package com.google.android.gms.internal.ads;

public class vv {
}
