/*
 * Exposes three coroutine dispatchers as statics: first is the default CPU-bound scheduler, second
 * the shared IO scheduler, and getDispatcher the main-thread dispatcher.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.Unconfined;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.scheduling.DefaultScheduler;

public final class ConfigHolder {
	public static final CoroutineDispatcher first;
	public static final CoroutineDispatcher second;

	static {
		new ConfigHolder();
		first = DefaultScheduler.INSTANCE;
		Unconfined config = Unconfined.INSTANCE;
		CoroutineDispatcher dispatcher = DefaultIoScheduler.INSTANCE;
		second = dispatcher;
	}

	public static final CoroutineDispatcher getFirst() {
		return first;
	}

	public static final CoroutineDispatcher getSecond() {
		return second;
	}

	/**
	 * Read from the main dispatcher loader on each call rather than cached in a field, unlike
	 * first and second.
	 */
	public static final MainCoroutineDispatcher getDispatcher() {
		return MainDispatcherLoader.dispatcher;
	}
}
