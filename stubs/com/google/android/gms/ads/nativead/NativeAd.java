// Stand-in for Google Mobile Ads' public nativead.NativeAd (added in 20.0; the served 19.0.1 lacks it).
package com.google.android.gms.ads.nativead;

public interface NativeAd {

    interface UnconfirmedClickListener {
        void onUnconfirmedClickReceived(String assetName);

        void onUnconfirmedClickCancelled();
    }
}
