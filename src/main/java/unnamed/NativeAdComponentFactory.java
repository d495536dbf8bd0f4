/*
 * Assembles a NativeAdComponent from sixteen providers held by the factory. The constructor only
 * stores each provider; nothing is resolved until get. get pulls one value from every provider and
 * passes them in constructor order to the NativeAdComponent constructor. Whether repeated get
 * calls share dependencies depends on each provider, since this class calls get on every one each
 * time.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.fr;
import com.google.android.gms.internal.ads.jg;
import com.google.android.gms.internal.ads.mb;
import com.google.android.gms.internal.ads.zzazn;

import org.json.JSONObject;

public final class NativeAdComponentFactory implements ObjectFactory {
    /**
     * Fields mirror the constructor parameters one to one and keep their order, which is also the
     * argument order used in get.
     */
    public final ContextProvider<Context> contextProvider;
    public final ContextProvider<AdLoadContext> adLoadContextProvider;
    public final ContextProvider<JSONObject> jsonProvider;
    public final ContextProvider<mb> adsStateProvider;
    public final ContextProvider<AdAssetSource> adAssetSourceProvider;
    public final ContextProvider<fr> adsRendererProvider;
    public final ContextProvider<AdEventReporter> eventReporterProvider;
    public final ContextProvider<AdClickHandler> clickHandlerProvider;
    public final ContextProvider<jg> adsClientProvider;
    public final ContextProvider<zzazn> adsVersionProvider;
    public final ContextProvider<AdRequestInfo> requestInfoProvider;
    public final ContextProvider<AdImpressionTracker> impressionTrackerProvider;
    public final ContextProvider<AdViewBinder> viewBinderProvider;
    public final ContextProvider<AdTimeSource> timeSourceProvider;
    public final ContextProvider<AdPolicyChecker> policyCheckerProvider;
    public final ContextProvider<AdTaskExecutor> taskExecutorProvider;

    /**
     * Stores the providers without calling or checking them, so a null provider only fails with a
     * NullPointerException once get calls it.
     */
    public NativeAdComponentFactory(ContextProvider<Context> contextProvider, ContextProvider<AdLoadContext> adLoadContextProvider, ContextProvider<JSONObject> jsonProvider, ContextProvider<mb> adsStateProvider, ContextProvider<AdAssetSource> adAssetSourceProvider, ContextProvider<fr> adsRendererProvider, ContextProvider<AdEventReporter> eventReporterProvider, ContextProvider<AdClickHandler> clickHandlerProvider, ContextProvider<jg> adsClientProvider, ContextProvider<zzazn> adsVersionProvider, ContextProvider<AdRequestInfo> requestInfoProvider, ContextProvider<AdImpressionTracker> impressionTrackerProvider, ContextProvider<AdViewBinder> viewBinderProvider, ContextProvider<AdTimeSource> timeSourceProvider, ContextProvider<AdPolicyChecker> policyCheckerProvider, ContextProvider<AdTaskExecutor> taskExecutorProvider) {
        this.contextProvider = contextProvider;
        this.adLoadContextProvider = adLoadContextProvider;
        this.jsonProvider = jsonProvider;
        this.adsStateProvider = adsStateProvider;
        this.adAssetSourceProvider = adAssetSourceProvider;
        this.adsRendererProvider = adsRendererProvider;
        this.eventReporterProvider = eventReporterProvider;
        this.clickHandlerProvider = clickHandlerProvider;
        this.adsClientProvider = adsClientProvider;
        this.adsVersionProvider = adsVersionProvider;
        this.requestInfoProvider = requestInfoProvider;
        this.impressionTrackerProvider = impressionTrackerProvider;
        this.viewBinderProvider = viewBinderProvider;
        this.timeSourceProvider = timeSourceProvider;
        this.policyCheckerProvider = policyCheckerProvider;
        this.taskExecutorProvider = taskExecutorProvider;
    }

    @Override
    public final Object get() {
        // The context is fetched first; the remaining providers are then queried left to right as
        // Java evaluates arguments, so any provider side effects happen in field order.
        Context context = this.contextProvider.get();
        // Each get call builds a new NativeAdComponent and queries every provider again.
        return new NativeAdComponent(
            context,
            this.adLoadContextProvider.get(),
            this.jsonProvider.get(),
            this.adsStateProvider.get(),
            this.adAssetSourceProvider.get(),
            this.adsRendererProvider.get(),
            this.eventReporterProvider.get(),
            this.clickHandlerProvider.get(),
            this.adsClientProvider.get(),
            this.adsVersionProvider.get(),
            this.requestInfoProvider.get(),
            this.impressionTrackerProvider.get(),
            this.viewBinderProvider.get(),
            this.timeSourceProvider.get(),
            this.policyCheckerProvider.get(),
            this.taskExecutorProvider.get());
    }
}
