package unnamed;

/**
 * Told when an ad opens, closes or sends the user out of the app, and of a rewarded video's start,
 * reward and end.
 */
public interface AdLifecycleListener {
    void onAdOpened();

    void onAdClosed();

    void onAdLeftApplication();

    void onRewardedVideoStarted();

    /**
     * The reward's type is the ads library's own.
     */
    void onRewarded(com.google.android.gms.internal.ads.c6 reward, String str, String str2);

    void onRewardedVideoCompleted();
}
