/*
 * Bridges a JsonCallback to a d8 callback. On success the JSONObject goes through the object e3.a
 * returns for the stored converter and then to callback.a; a failure message, wrapped in a zzaly,
 * goes to callback.b. Both methods call listener.onComplete in a finally block.
 */
package unnamed;

import com.google.android.gms.internal.ads.e3;
import com.google.android.gms.internal.ads.zzaly;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonResponseHandler
  implements JsonCallback
{
  public final com.google.android.gms.internal.ads.d8 callback;
  public final e3 converter;
  public final CompletionListener listener;
  
  public JsonResponseHandler(e3 converter, CompletionListener listener, com.google.android.gms.internal.ads.d8 callback)
  {
    this.converter = converter;
    this.listener = listener;
    this.callback = callback;
  }
  
  @Override
  public final void onFailure(String message)
  {
    try
    {
      if (message == null) {
        this.callback.b(new zzaly());
      } else {
        this.callback.b(new zzaly(message));
      }
      return;
    }
    catch (IllegalStateException ignored) {}finally
    {
      this.listener.onComplete();
    }
  }
  
  @Override
  public final void onSuccess(JSONObject json)
  {
    // An IllegalStateException is dropped without being reported, while a JSONException from the
    // conversion goes to callback.b.
    try
    {
      this.callback.a(e3.a(this.converter).a(json));
      return;
    }
    catch (IllegalStateException ignored) {}catch (JSONException exception)
    {
      this.callback.b(exception);
    }
    finally
    {
      this.listener.onComplete();
    }
  }
}
