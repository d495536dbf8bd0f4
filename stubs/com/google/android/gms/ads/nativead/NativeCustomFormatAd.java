// Stand-in for Google Mobile Ads' public nativead.NativeCustomFormatAd (added in 20.0; the served 19.0.1 lacks it).
package com.google.android.gms.ads.nativead;

import android.view.View;

public interface NativeCustomFormatAd {

    interface DisplayOpenMeasurement {
        void setView(View view);

        boolean start();
    }

    interface OnCustomClickListener {
    }

    interface OnCustomFormatAdLoadedListener {
        void onCustomFormatAdLoaded(NativeCustomFormatAd ad);
    }
}
