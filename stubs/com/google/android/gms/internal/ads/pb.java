// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.pb: the response a request sender of the ads service hands back (plain; its callers only name it).
package com.google.android.gms.internal.ads;

public class pb {
}
