/*
 * Bridges a mediation adapter's native-ad result to two listeners. On success it wraps the
 * returned UnifiedNativeAdMapper in a NativeAdMapperWrapper, passes it to adListener via X4, and
 * returns a NativeAdCallbackImpl built on mediationListener. Failures go to adListener through n
 * or k. Each listener call catches RemoteException and logs it, so the exception never reaches the
 * adapter.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.internal.ads.n4;

public final class NativeAdLoadCallback implements MediationAdLoadCallback {

    public final n4 adListener;

    public final com.google.android.gms.internal.ads.q3 mediationListener;

    public NativeAdLoadCallback(com.google.android.gms.internal.ads.b5 mediationAdapter, n4 adListener, com.google.android.gms.internal.ads.q3 mediationListener) {
        this.adListener = adListener;
        this.mediationListener = mediationListener;
    }

    public final MediationNativeAdCallback createNativeAdCallback(UnifiedNativeAdMapper mediationNativeAdapter) {
        // A null result counts as a failure: it is logged, reported via k with a fixed message,
        // and no callback is returned.
        if (mediationNativeAdapter == null) {
            Logger.zzex("Adapter incorrectly returned a null ad. "
                    + "The onFailure() callback should be called if an adapter fails to load an ad.");
            try {
                adListener.k("Adapter returned null.");
            } catch (RemoteException remoteException) {
                Logger.zzc("", remoteException);
            }
            return null;
        }

        try {
            // A RemoteException here is logged, and the callback below is still returned.
            adListener.X4(new NativeAdMapperWrapper(mediationNativeAdapter));
        } catch (RemoteException remoteException) {
            Logger.zzc("", remoteException);
        }

        return new NativeAdCallbackImpl(mediationListener);
    }

    @Override
    public final void onFailure(AdError error) {
        try {
            // The AdError is converted with zzdq() before it is sent.
            adListener.n(error.zzdq());
        } catch (RemoteException remoteException) {
            Logger.zzc("", remoteException);
        }
    }

    @Override
    public final void onFailure(String message) {
        try {
            adListener.k(message);
        } catch (RemoteException remoteException) {
            Logger.zzc("", remoteException);
        }
    }

    @Override
    public final Object onSuccess(Object mediationAd) {
        // A null result passes the cast and takes the null branch; any other object that is not a
        // UnifiedNativeAdMapper makes the cast throw ClassCastException.
        return createNativeAdCallback((UnifiedNativeAdMapper) mediationAd);
    }
}
