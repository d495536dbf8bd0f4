/*
 * Supplies CollectedSignals futures by asking the SignalSource for signals with the stored context
 * each time get() is called.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Requests signals and bounds the wait with the configured timeout in milliseconds, then maps the
 * result into a CollectedSignals.
 */
public final class TimedSignalsProvider implements TaskProvider<CollectedSignals> {
	public ScheduledExecutorService scheduler;
	public SignalSource signalGenerator;
	public Context context;

	public TimedSignalsProvider(SignalSource signalGenerator, ScheduledExecutorService scheduler, Context context) {
		this.signalGenerator = signalGenerator;
		this.scheduler = scheduler;
		this.context = context;
	}

	@Override
	public final FutureHolder<CollectedSignals> get() {
		FutureHolder signals = this.signalGenerator.requestSignals(this.context);
		// The timeout is read from FlagRegistry.current() on every call, so it is the value in
		// effect at request time, not at construction.
		Flag timeoutFlag = AdFlags.signalsTimeoutMillis;
		// The scheduler given at construction is passed alongside the timeout, and the
		// CollectedSignals constructor runs on AdExecutors.executor.
		return com.google.android.gms.internal.ads.bk.k(com.google.android.gms.internal.ads.bk.f(signals,
				(Long) FlagRegistry.current().read(timeoutFlag), TimeUnit.MILLISECONDS, this.scheduler), CollectedSignals::new, AdExecutors.executor);
	}
}
