/*
 * Keeps one FutureHolder of the ad engine, started lazily from SignalsHelper. Callers can either
 * wrap it in an f3 with request and response processors, or replace it with a chained step. Each
 * chaining call swaps the stored future, so any f3 created afterwards wraps the newest chain.
 */
package unnamed;

import com.google.android.gms.internal.ads.a3;
import com.google.android.gms.internal.ads.b3;
import com.google.android.gms.internal.ads.bk;
import com.google.android.gms.internal.ads.d8;
import com.google.android.gms.internal.ads.f3;

public final class AdLoadingCoordinator {
   public SignalsHelper signals;
   public FutureHolder<AdEngine> future;

   public AdLoadingCoordinator(SignalsHelper signals) {
      this.signals = signals;
   }

   public final void ensureInitialized() {
      // The d8 is stored before the engine request is made, so later calls find a non-null future
      // and reuse it instead of asking again.
      if(this.future == null) {
         d8 pending = new d8<>();
         this.future = pending;
         this.signals.getEngine(null).addCallbacks(pending::a, new FutureFailureForwarder(pending));
      }

   }

   public final <I, O> f3<I, O> newFuture(String errorReason, a3<I> requestProcessor, b3<O> responseProcessor) {
      this.ensureInitialized();
      return new f3<>(this.future, errorReason, requestProcessor, responseProcessor);
   }

   public final void chainOnSuccess(String transformerKey, MessageHandler<? super AdEngine> callback) {
      this.ensureInitialized();
      this.future = bk.l(this.future, new AsyncEngineTransform(transformerKey, callback), AdExecutors.DEFAULT);
   }

   public final void chainOnFailure(String transformerKey, MessageHandler<? super AdEngine> callback) {
      this.future = bk.k(this.future, new EngineTransform(transformerKey, callback), AdExecutors.DEFAULT);
   }
}
