// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.n8: a store of the ads service (plain; its callers only name it).
package com.google.android.gms.internal.ads;

public class n8 {
}
