package unnamed;

/**
 * Base API call bound to {@link ApiDefinitions#API}.
 */
public abstract class GoogleApiResultCallbackBase<R extends ApiResult>
    extends com.google.android.gms.common.api.internal.b<R, ApiClientImpl> {
  /**
   * Every subclass call is bound to ApiDefinitions.API with the given client.
   */
  public GoogleApiResultCallbackBase(com.google.android.gms.common.api.c client) {
    super(ApiDefinitions.API, client);
  }
}
