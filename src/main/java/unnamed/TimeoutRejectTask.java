/*
 * Runnable that, while holding the SignalsHelper lock, rejects an EventPresenter whose status is
 * neither -1 nor 1, queues an EngineTask for the callback on AdExecutors.executorService, and logs
 * the rejection.
 */
package unnamed;

import com.google.android.gms.ads.internal.util.zzd;

import java.util.concurrent.ExecutorService;

public final class TimeoutRejectTask implements Runnable {
	public final SignalsHelper singleSignalHelper;
	public final EventPresenter loadedSingleSignal;
	public final Engine callback;

	public TimeoutRejectTask(SignalsHelper signalsHelper, EventPresenter loadedSignal, Engine callback) {
		this.singleSignalHelper = signalsHelper;
		this.loadedSingleSignal = loadedSignal;
		this.callback = callback;
	}

	@Override
	public final void run() {
		synchronized (SignalsHelper.getLock(this.singleSignalHelper)) {
			// Check and reject share one lock hold, so code synchronized on the same lock cannot
			// change the status between them.
			if (this.loadedSingleSignal.getStatus() == -1 || this.loadedSingleSignal.getStatus() == 1) {
				return;
			}

			this.loadedSingleSignal.reject();
			ExecutorService executor = AdExecutors.executorService;
			executor.execute(EngineTask.create(this.callback));

			zzd.zzeb("Could not receive loaded message in a timely manner. Rejecting.");
		}
	}
}
