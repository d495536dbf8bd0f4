// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.jw (its ExoPlayer copy's Extractor; plain, its callers only name it).
package com.google.android.gms.internal.ads;

public interface jw {
}
