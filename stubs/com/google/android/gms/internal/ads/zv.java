// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.zv (its ExoPlayer copy's audio track, opened again once a released track is gone): only what AudioTrackReleaser reaches.
package com.google.android.gms.internal.ads;

import android.os.ConditionVariable;

public class zv {
    public final ConditionVariable a = new ConditionVariable(true);

    public static ConditionVariable h(zv track) {
        return track.a;
    }
}
