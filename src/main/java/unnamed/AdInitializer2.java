/*
 * Holds a context and an ad unit id; when a is called with a q8 service, it passes the wrapped
 * context, that id and the app's package name to the service's t6 call.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class AdInitializer2 implements com.google.android.gms.internal.ads.o7 {
  public final String adUnitId;
  public final Context context;

  public AdInitializer2(Context context, String adUnitId) {
    this.context = context;
    this.adUnitId = adUnitId;
  }

  @Override
  public final void a(com.google.android.gms.internal.ads.q8 service) throws RemoteException {
    Context context = this.context;
    String adUnitId = this.adUnitId;
    service.t6(ObjectWrapper.wrap(context), adUnitId, context.getPackageName());
  }
}
