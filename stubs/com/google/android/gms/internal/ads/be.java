// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.be: the owner that builds a VideoPauseFunction (plain: its callers only name it).
package com.google.android.gms.internal.ads;

public class be {
}
