/*
 * Delivers network results through a Handler. Each post labels the request with an event name and
 * queues a ResponseDeliveryRunnable on an executor that wraps the handler, so delivery happens on
 * that handler's thread.
 */
package unnamed;

import android.os.Handler;

import com.google.android.gms.internal.ads.k;
import com.google.android.gms.internal.ads.zzap;

import java.util.concurrent.Executor;

public final class ResponseDeliveryImpl implements ResponseDelivery {
  public final Executor executor;

  public ResponseDeliveryImpl(final Handler handler) {
    // Make an Executor that just wraps the handler.
    executor = new HandlerExecutor(this, handler);
  }

  @Override
  public final void postError(final k<?> request, final zzap error) {
    // The error path wraps the error in a failed Result2 and passes no follow-up runnable.
    request.zzc("post-error");
    Result2<?> response = Result2.failure(error);
    executor.execute(new ResponseDeliveryRunnable(request, response, null /* runnable */));
  }

  @Override
  public final void postResponse(k<?> request, Result2<?> response, Runnable runnable) {
    // Only successful responses call zzk on the request before being labelled.
    request.zzk();
    request.zzc("post-response");
    executor.execute(new ResponseDeliveryRunnable(request, response, runnable));
  }

  @Override
  public final void postResponseNoRunnable(k<?> request, Result2<?> response) {
    postResponse(request, response, null);
  }
}
