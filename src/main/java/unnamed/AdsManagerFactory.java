/*
 * A Provider that builds a wf from five injected sources. Each get call asks every source for its
 * current value in a fixed order: settings, context, ad unit id, request config source, signals
 * source. It passes these values to a newly constructed wf, so no instance is shared between
 * calls.
 */
package unnamed;

import javax.inject.Provider;

import android.content.Context;

import com.google.android.gms.internal.ads.wf;

public final class AdsManagerFactory implements Provider {
    public final ContextProvider<SettingsStore> appSettings;
    public final ContextProvider<Context> context;
    public final ContextProvider<String> adUnitId;
    public final ContextProvider<RequestConfigSource> requestConfigProvider;
    public final ContextProvider<SignalsSource> signalsProvider;

    public AdsManagerFactory(ContextProvider<SettingsStore> appSettings, ContextProvider<Context> context, ContextProvider<String> adUnitId, ContextProvider<RequestConfigSource> requestConfigProvider, ContextProvider<SignalsSource> signalsProvider) {
        this.appSettings = appSettings;
        this.context = context;
        this.adUnitId = adUnitId;
        this.requestConfigProvider = requestConfigProvider;
        this.signalsProvider = signalsProvider;
    }

    @Override
    public final Object get() {
        SettingsStore settingsStore = appSettings.get();
        Context appContext = context.get();
        String unitId = adUnitId.get();
        RequestConfigSource requestConfigSource = requestConfigProvider.get();
        SignalsSource signalsSource = signalsProvider.get();
        return new wf(settingsStore, appContext, unitId, requestConfigSource, signalsSource);
    }
}
