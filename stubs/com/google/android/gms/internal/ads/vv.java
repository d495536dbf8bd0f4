// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.vv: ExoPlayer's Renderer, one item an ItemsProvider is made of; its callers read only its track type, `c()`.
package com.google.android.gms.internal.ads;

public class vv {
    // ExoPlayer's Renderer track type: 0 muxed, 1 audio, 2 video, 3 text, 4 metadata.
    public int trackType;

    public int c() {
        return trackType;
    }
}
