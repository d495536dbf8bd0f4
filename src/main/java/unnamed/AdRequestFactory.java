/*
 * Abstract source of a request's signal future and configuration, and of handlers that pair an
 * AdRequest with a WebViewContainer.
 */
package unnamed;

public abstract class AdRequestFactory {
   public abstract com.google.android.gms.internal.ads.o9<com.google.android.gms.internal.ads.da> getSignalFuture();

   public abstract RequestConfig getRequestConfig();

   public abstract AdRequestHandler createRequestHandler(AdRequest request, WebViewContainer container);
}
