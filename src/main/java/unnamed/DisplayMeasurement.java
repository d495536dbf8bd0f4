/*
 * Adapts a w0 delegate to NativeCustomFormatAd.DisplayOpenMeasurement. Each call is forwarded to
 * the delegate, and a RemoteException is logged rather than thrown.
 */
package unnamed;

import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.ads.nativead.NativeCustomFormatAd;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.w0;

public final class DisplayMeasurement implements NativeCustomFormatAd.DisplayOpenMeasurement {
    public final w0 delegate;

    public DisplayMeasurement(w0 delegate) {
        this.delegate = delegate;
        try {
            // Runs as soon as the wrapper is built; a failure here is only logged, so construction
            // still completes.
            delegate.X();
        } catch (RemoteException e) {

            Logger.logError("", e);
        }
    }

    @Override
    public final void setView(View view) {
        try {
            // The view is wrapped with ObjectWrapper so it can be passed across the remote call.
            this.delegate.l4(ObjectWrapper.wrap(view));
        } catch (RemoteException e) {

            Logger.logError("", e);
        }
    }

    @Override
    public final boolean start() {
        try {
            return this.delegate.d4();
        } catch (RemoteException e) {
            Logger.logError("", e);

            // A remote failure reports start as unsuccessful.
            return false;
        }
    }
}
