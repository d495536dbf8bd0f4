/*
 * A javax.inject Provider that builds a new WebViewConfig on every get from four injected
 * ContextProviders. get reads each provider once and derives a native flag from the ad unit
 * string. It calls zzr.zzkr(), then takes the first constructor argument from zzj.zzyy(). The
 * result goes through NullChecks.checkNotNull with a @Provides-style message.
 */
package unnamed;

import javax.inject.Provider;

import com.google.android.gms.ads.internal.util.zzj;
import com.google.android.gms.ads.internal.zzr;
import com.google.android.gms.internal.ads.jg;
import com.google.android.gms.internal.ads.zzazn;

import org.json.JSONObject;

/**
 * Factory for creating {@link WebViewConfig} objects.
 */
public final class AdWebViewFactory implements Provider {

    public final ContextProvider<jg> adRequestProvider;
    public final ContextProvider<zzazn> adRendererInfoProvider;
    public final ContextProvider<JSONObject> extrasProvider;
    public final ContextProvider<String> adUnitProvider;

    public AdWebViewFactory(ContextProvider<jg> adRequestProvider, ContextProvider<zzazn> adRendererInfoProvider, ContextProvider<JSONObject> extrasProvider, ContextProvider<String> adUnitProvider) {
        this.adRequestProvider = adRequestProvider;
        this.adRendererInfoProvider = adRendererInfoProvider;
        this.extrasProvider = extrasProvider;
        this.adUnitProvider = adUnitProvider;
    }

    /**
     * Static shorthand for the constructor that caches nothing, so each call returns a factory
     * holding only the given providers.
     */
    public static AdWebViewFactory create(ContextProvider<jg> adRequestProvider, ContextProvider<zzazn> adRendererInfoProvider, ContextProvider<JSONObject> extrasProvider, ContextProvider<String> adUnitProvider) {
        return new AdWebViewFactory(adRequestProvider, adRendererInfoProvider, extrasProvider, adUnitProvider);
    }

    @Override
    public final Object get() {
        jg adRequest = this.adRequestProvider.get();
        zzazn zzazn = this.adRendererInfoProvider.get();
        JSONObject jSONObject = this.extrasProvider.get();
        String adUnit = this.adUnitProvider.get();
        // The comparison starts from the constant, so a null ad unit gives false instead of
        // throwing, and only the exact lowercase "native" sets the flag.
        boolean equals = "native".equals(adUnit);
        zzr.zzkr();
        String zzyy = zzj.zzyy();
        return (WebViewConfig) NullChecks.checkNotNull(new WebViewConfig(zzyy, zzazn, adUnit, jSONObject, false, equals), "Cannot return null from a non-@Nullable @Provides method");
    }
}
