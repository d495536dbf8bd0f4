/*
 * Builds a new kd on every get call from the current values of three providers: a Context, an
 * AdsConfig and an Executor. Java evaluates the arguments left to right, so the providers are read
 * in that order on each call. Nothing is cached between calls, and every call yields a fresh
 * instance.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.kd;

import java.util.concurrent.Executor;

public final class KdProviderFactory implements InstanceProvider {
    public final ValueProvider<Context> contextProvider;
    public final ValueProvider<AdsConfig> configProvider;
    public final ValueProvider<Executor> executorProvider;

    public KdProviderFactory(ValueProvider<Context> contextProvider, ValueProvider<AdsConfig> configProvider, ValueProvider<Executor> executorProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new kd(contextProvider.get(), configProvider.get(), executorProvider.get());
    }
}
