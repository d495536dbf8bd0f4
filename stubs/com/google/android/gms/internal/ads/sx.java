// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.sx: ExoPlayer's TrackSelectionArray, the track selection of each renderer (null where it has none).
package com.google.android.gms.internal.ads;

public final class sx {
    private final Object[] selections;

    public sx(Object... selections) {
        this.selections = selections;
    }

    public final Object a(int index) {
        return selections[index];
    }
}
