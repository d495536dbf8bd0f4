// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.pw (one Extractor of its ExoPlayer copy; plain, its callers only create it).
package com.google.android.gms.internal.ads;

public class pw implements jw {
}
