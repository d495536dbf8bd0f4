/*
 * Bridges a result callback to the listener r5. A successful Uri is delivered as a one-element
 * list, and a failure becomes an "Internal error: " message passed to G. A RemoteException from
 * either call is logged with an empty message instead of being thrown. The owner constructor
 * argument is not kept.
 */
package unnamed;

import android.net.Uri;
import android.os.RemoteException;

import java.util.Collections;

public final class CallbackForwarder implements com.google.android.gms.internal.ads.ck {
  public final com.google.android.gms.internal.ads.r5 listener;

  public CallbackForwarder(com.google.android.gms.internal.ads.re owner, com.google.android.gms.internal.ads.r5 listener) {
    this.listener = listener;
  }

  @Override
  public final void onSuccess(Object result) {
    Uri uri = (Uri)result;

    try {
      this.listener.onSuccess(Collections.singletonList(uri));
    } catch (RemoteException e) {
      Logger.logError("", e);
    }

  }

  @Override
  public final void a(Throwable error) {
    try {
      com.google.android.gms.internal.ads.r5 listener = this.listener;
      String message = String.valueOf(error.getMessage());
      String text;
      // A non-empty message is appended, e.g. "timeout" gives "Internal error: timeout".
      if (message.length() != 0) {
        text = "Internal error: ".concat(message);
      } else {
        text = new String("Internal error: ");
      }

      message = text;
      listener.G(message);
    } catch (RemoteException e) {
      Logger.logError("", e);
    }

  }
}
