/*
 * Builds a future of ad-ID signals when the AD_ID_SIGNALS_ENABLED flag is on. It fetches ad-ID
 * info using the stored context and timeout, then maps the result through AdIdSignalsTransform on
 * executor. The whole chain is bounded by a flag-read timeout in milliseconds, run on scheduler.
 * If the chain fails with any Throwable, it falls back to signals that carry only the device ID.
 * When the flag is off, no fetch is started.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class AdIdSignalsProvider implements TaskProvider<AdIdSignals> {
    public final AdIdInfoFetcher config;

    public final Context context;

    // used for the timeout
    public final ScheduledExecutorService scheduler;

    // runs the transform and the fallback
    public final Executor executor;

    /**
     * Passed to the fetch call itself; this is separate from the chain timeout, which is read from
     * a flag.
     */
    public final int timeout;

    public AdIdSignalsProvider(AdIdInfoFetcher config, Context context,
                               ScheduledExecutorService scheduler, Executor executor, int timeout) {
        this.config = config;
        this.context = context;
        this.scheduler = scheduler;
        this.executor = executor;
        this.timeout = timeout;
    }

    @Override
    public final FutureHolder<AdIdSignals> get() {
        if (FlagRegistry.current().read(AdFlags.AD_ID_SIGNALS_ENABLED).booleanValue()) {
            // The timeout flag is read on every call, so a changed flag value applies to the next
            // request.
            return ChainedFuture.from(config.fetch(context, timeout)).transform(AdIdSignalsTransform.INSTANCE, executor).withTimeout(((Long) FlagRegistry.current().read(
                            AdFlags.AD_ID_SIGNALS_TIMEOUT_MS)).longValue(), TimeUnit.MILLISECONDS, scheduler)
                    .catching(Throwable.class, throwable -> {
                        AdClientSingletons.clientUtil();
                        // The fallback keeps the device ID and leaves the first field null.
                        return new AdIdSignals(null, ClientUtil.getDeviceId(context));
                    }, executor);
        }
        return com.google.android.gms.internal.ads.bk.a(new Exception("Did not ad Ad ID into query param."));
    }
}
