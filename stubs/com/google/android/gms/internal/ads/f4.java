// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.f4: the adapter initializer whose completion is forwarded (plain; its callers only name it).
package com.google.android.gms.internal.ads;

public class f4 {
}
