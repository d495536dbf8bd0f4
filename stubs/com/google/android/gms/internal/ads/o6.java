// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.o6: the base of the rewarded-video listener's remote side, the calls it receives.
package com.google.android.gms.internal.ads;

public abstract class o6 implements l6 {
    public abstract void onRewardedVideoAdLoaded();

    public abstract void onRewardedVideoAdOpened();

    public abstract void onRewardedVideoStarted();

    public abstract void onRewardedVideoAdClosed();

    public abstract void onRewardedVideoAdLeftApplication();

    public abstract void onRewardedVideoAdFailedToLoad(int errorCode);

    public abstract void onRewardedVideoCompleted();
}
