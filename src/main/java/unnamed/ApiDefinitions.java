package unnamed;

/**
 * The Api that GoogleApiResultCallbackBase's calls are bound to.
 */
public final class ApiDefinitions {
    /**
     * Built once when the class loads and shared by every call bound to it.
     */
    public static final com.google.android.gms.common.api.a API = new com.google.android.gms.common.api.a();
}
