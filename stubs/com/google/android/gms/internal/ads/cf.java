// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.cf: the config a ConfigClock reads (plain; its callers only name it).
package com.google.android.gms.internal.ads;

public class cf {
}
