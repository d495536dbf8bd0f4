/*
 * Result callback for an app-open ad load. Both outcomes run under a lock on the vf loader, call
 * vf.f with null, and then report to the AdLoadResultCallback. Success may first register a
 * listener on the ad; failure builds an error, notifies listeners and logs it.
 */
package unnamed;

import com.google.android.gms.internal.ads.ck;
import com.google.android.gms.internal.ads.vf;
import com.google.android.gms.internal.ads.zzvg;

public final class AppOpenAdLoadCallback implements ck {
   public final vf loader;
   public final AdLoadResultCallback callback;
   public final AdRequestListener listener;

   public AppOpenAdLoadCallback(vf loader, AdLoadResultCallback callback, AdRequestListener listener) {
      this.loader = loader;
      this.callback = callback;
      this.listener = listener;
   }

   @Override
   public final void onSuccess(Object result) {
      AppOpenAd publisherAppOpenAd = (AppOpenAd)result;
      synchronized(this.loader) {
         vf.f(this.loader, null);
         // The listener is attached only when APP_OPEN_FLAG reads true in the client flag store.
         ConfigFlag<Boolean> flag = ConfigFlags.APP_OPEN_FLAG;
         if(ClientFlagStore.getInstance().get(flag).booleanValue()) {
            publisherAppOpenAd.getEventEmitter().addListener(vf.e(this.loader));
         }

         this.callback.onSuccess(publisherAppOpenAd);
      }
   }

   @Override
   public final void a(Throwable throwable) {
      AdRequestData requestData = (AdRequestData)vf.j(this.loader).b();
      // The error is built before taking the lock: with no request data it comes from the
      // throwable alone, otherwise from the request's context.
      zzvg error;
      if(requestData == null) {
         error = AdErrors.fromThrowable(throwable, null);
      } else {
         error = requestData.getRequestContext().toAdError(throwable);
      }

      synchronized(this.loader) {
         vf.f(this.loader, null);
         if(requestData != null) {
            requestData.getAdListener().onAdFailedToLoad(error);
            ConfigFlag<Boolean> flag = ConfigFlags.APP_OPEN_FLAG;
            if(ClientFlagStore.getInstance().get(flag).booleanValue()) {
               vf.k(this.loader).execute(new FailureNotifier(this, error));
            }
         } else {
            // Without request data, the failure goes to the vf.e listener and to the delegate
            // reached through vf.b instead of the request's own ad listener.
            vf.e(this.loader).onAdFailedToLoad(error);
            ((AdRequestData)vf.b(this.loader, this.listener).i()).getRequestContext().getDelegate().notifyLoadFailed();
         }

         // Logging happens before the final onFailure callback, still inside the lock.
         AdErrorLogger.log(error.a, throwable, "AppOpenAdLoader.onFailure");
         this.callback.onFailure();
      }
   }
}
