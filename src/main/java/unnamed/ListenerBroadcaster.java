/*
 * Forwards each AdCallback call to the listeners held by its ListenerManager base. onDismiss
 * passes a method reference, while the other two calls wrap their argument in a notifier object.
 * The constructor hands the entry set to the base, then adds listenerSet with its executor.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcaf;
import com.google.android.gms.internal.ads.zzvg;

import java.util.Set;
import java.util.concurrent.Executor;

public final class ListenerBroadcaster extends ListenerManager<AdCallback> implements AdCallback {
	public ListenerBroadcaster(ListenerSet listenerSet, Set<ListenerEntry<AdCallback>> set, Executor executor) {
		super(set);
		this.addListener(listenerSet, executor);
	}

	@Override
	public final void onDismiss() {
		this.notifyListeners(AdCallback::onDismiss);
	}

	@Override
	public final void onLoadError(zzcaf error) {
		this.notifyListeners(new LoadErrorNotifier(error));

	}

	@Override
	public final void onRequestResult(zzvg request) {
		this.notifyListeners(new RequestResultNotifier(request));

	}
}
