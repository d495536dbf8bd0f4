// Stand-in for Google Mobile Ads' public FullScreenContentCallback (added in 19.7; the served 19.0.1 lacks it).
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
