// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.tb: a dependency of the ads component (plain; its callers only name it).
package com.google.android.gms.internal.ads;

public class tb {
}
