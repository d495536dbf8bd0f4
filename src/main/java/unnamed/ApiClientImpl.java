package unnamed;

/**
 * The client of the Api that GoogleApiResultCallbackBase's calls run on.
 */
public abstract class ApiClientImpl implements com.google.android.gms.common.api.a.f {
}
