/*
 * Completion callback for an interstitial load. a converts the throwable to a zzvg, onSuccess
 * casts the result, and both then work under the fg lock, pass null to fg.c and finish by
 * notifying callback. With INTERSTITIAL_LISTENER_FLAG on, each outcome also posts two tasks to the
 * executor from fg.g.
 */
package unnamed;

import com.google.android.gms.internal.ads.fg;
import com.google.android.gms.internal.ads.zzvg;

public final class InterstitialLoadCallback implements com.google.android.gms.internal.ads.ck
{

    public final AdRequestState errorHandler;
    public final AdLoadCallback callback;
    public final fg lock;
    
    public InterstitialLoadCallback(final fg lock, final AdLoadCallback callback, final AdRequestState errorHandler)
    {
        this.lock = lock;
        this.callback = callback;
        this.errorHandler = errorHandler;
    }
    
    @Override
    public final void a(final Throwable t)
    {
        // The conversion runs before the lock is taken.
        final zzvg error = this.errorHandler.getErrorConverter().convert(t);
        
        synchronized (this.lock)
        {
            fg.c(this.lock, null);
            // The ad listener hears of the failure before the flagged tasks are posted and before
            // the report.
            this.errorHandler.getAdListener().onAdFailedToLoad(error);
            if (FlagStore.getInstance().get(Flags.INTERSTITIAL_LISTENER_FLAG))
            {
                fg.g(this.lock).execute(new FailureListenerTask(this, error));
                fg.g(this.lock).execute(new FailureEventTask(this, error));
            }
            // Reports error.a with the original throwable and a fixed location tag, then
            // callback.onFailure runs last.
            AdErrorReporter.report(error.a, t, "InterstitialAdLoader.onFailure");
            this.callback.onFailure();
        }
    }
    
    @Override
    public final void onSuccess(final Object o)
    {
        final LoadedAd ad = (com.google.android.gms.internal.ads.da) o;
        
        synchronized (this.lock)
        {
            fg.c(this.lock, null);
            if (FlagStore.getInstance().get(Flags.INTERSTITIAL_LISTENER_FLAG))
            {
                // Listeners are attached before callback.onSuccess receives the ad.
                ad.getListenerChain().withListener(fg.f(this.lock)).withAuxiliaryListener(fg.b(this.lock));
            }
            this.callback.onSuccess(ad);
            if (FlagStore.getInstance().get(Flags.INTERSTITIAL_LISTENER_FLAG))
            {
                fg.g(this.lock).execute(new SuccessListenerTask(this));
                fg.g(this.lock).execute(new SuccessEventTask(this));
            }
        }
    }
}
