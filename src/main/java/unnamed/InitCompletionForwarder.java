/*
 * Adapter that forwards mediation initialization success and failure to the k2 listener. A
 * RemoteException thrown by the listener is logged through Logger.error with an empty message
 * instead of propagating to the caller.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.mediation.InitializationCompleteCallback;

public final class InitCompletionForwarder implements InitializationCompleteCallback
{
    public final com.google.android.gms.internal.ads.k2 listener;
    
    public InitCompletionForwarder(final com.google.android.gms.internal.ads.f4 owner, final com.google.android.gms.internal.ads.k2 listener) {
        this.listener = listener;
    }
    
    @Override
    public final void onInitializationFailed(final String s) {
        try {
            this.listener.onInitializationFailed(s);
        }
        catch (RemoteException ex) {
            Logger.error("", ex);
        }
    }
    
    @Override
    public final void onInitializationSucceeded() {
        try {
            this.listener.onInitializationSucceeded();
        }
        catch (RemoteException ex) {
            Logger.error("", ex);
        }
    }
}
