package unnamed;

/**
 * Receives the result of an operation.
 *
 * @param <T> The type of object that gets passed to the callback.
 */
@Deprecated
public interface ResultCallback<T> {

  /**
   * Called when the operation response is available.
   *
   * @param result The result of the attempted operation.
   */
  void onResult(com.google.android.gms.internal.ads.k<T> result);
}
