/*
 * Wraps a callback for an n9 source. A failure goes to the callback first and then n9.c is called
 * on the source; a success unwraps AdLoadResult.value and passes it, with the callback, to n9.d.
 */
package unnamed;

import com.google.android.gms.internal.ads.ck;
import com.google.android.gms.internal.ads.n9;

public final class FutureCallbackWrapper implements ck {
  public final n9 source;
  public final ck callback;

  public FutureCallbackWrapper(n9 source, ck callback) {
    this.source = source;
    this.callback = callback;
  }

  @Override
  public final void a(Throwable throwable) {
    callback.a(throwable);
    n9.c(source);
  }

  @Override
  public final void onSuccess(Object obj) {
    AdLoadResult result = (AdLoadResult) obj;
    n9.d(source, result.value, callback);
  }
}
