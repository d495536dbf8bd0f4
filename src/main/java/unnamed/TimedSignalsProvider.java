package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Requests signals and bounds the wait with the configured timeout in milliseconds, then maps the
 * result into a SignalsResult.
 */
public final class TimedSignalsProvider implements TaskProvider<SignalsResult> {
	public ScheduledExecutorService scheduler;
	public SignalSource signalGenerator;
	public Context context;

	public TimedSignalsProvider(SignalSource signalGenerator, ScheduledExecutorService scheduler, Context context) {
		this.signalGenerator = signalGenerator;
		this.scheduler = scheduler;
		this.context = context;
	}

	@Override
	public final FutureHolder<SignalsResult> provide() {
		FutureHolder signals = this.signalGenerator.requestSignals(this.context);
		Flag timeoutFlag = AdFlags.signalsTimeoutMillis;
		return com.google.android.gms.internal.ads.bk.k(com.google.android.gms.internal.ads.bk.f(signals,
				(Long) AdConfig.get().getValue(timeoutFlag), TimeUnit.MILLISECONDS, this.scheduler), SignalsResult::new, AdExecutors.executor);
	}
}
