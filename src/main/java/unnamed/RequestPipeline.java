/*
 * Holds the parts an ads request pipeline is built from: the context, the executor its work runs
 * on, the settings store, the request sender, the ad config and the network client. It has no
 * behaviour; each part is set once by the constructor and read through a public final field.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * The ads request pipeline: what RequestPipelineFactory builds it from.
 */
public final class RequestPipeline {
    public final Context context;
    public final Executor executor;
    public final SettingsStore settingsStore;
    public final RequestSender<RequestFactory2, RequestResult> requestSender;
    public final AdConfig config;
    public final NetworkClient networkClient;

    /**
     * Stores each argument as given, without null checks, so a null part only shows up when a user
     * of the pipeline reaches for it.
     */
    public RequestPipeline(Context context, Executor executor, SettingsStore settingsStore, RequestSender<RequestFactory2, RequestResult> requestSender, AdConfig config, NetworkClient networkClient) {
        this.context = context;
        this.executor = executor;
        this.settingsStore = settingsStore;
        this.requestSender = requestSender;
        this.config = config;
        this.networkClient = networkClient;
    }
}
