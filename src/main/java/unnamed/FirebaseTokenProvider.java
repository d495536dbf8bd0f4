/*
 * Requests the Firebase instance ID asynchronously and hands a non-null token to a TokenObserver
 * held only weakly. fetchToken registers a completion listener, and onTokenTask then logs a
 * failure, or logs whether a token came back and forwards it.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import java.lang.ref.WeakReference;

public final class FirebaseTokenProvider
{
  public static final FirebaseTokenProvider INSTANCE = new FirebaseTokenProvider();
  
  public static final void onTokenTask(WeakReference tokenRef, Task task)
  {
    if (!task.isSuccessful())
    {
      Log.w("PFC", "Firebase.getInstanceId failed", task.getException());
      return;
    }
    InstanceIdResult result = (InstanceIdResult) task.getResult();
    String token;
    if (result == null) {
      token = null;
    } else {
      token = result.getToken();
    }
    // The token value itself is not written to the log
    Log.d("PFC", "Existing token " + (token != null ? "received" : null));
    TokenObserver observer = (TokenObserver) tokenRef.get();
    if ((token != null) && (observer != null)) {
      observer.onTokenReceived(token);
    }
  }
  
  public final void fetchToken(TokenObserver tokenObserver)
  {
    // The weak reference lets the observer be collected while the request is pending; in that case
    // onTokenTask delivers nothing.
    WeakReference reference = new WeakReference<>(tokenObserver);
    FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(task -> onTokenTask(reference, task));
  }
}
