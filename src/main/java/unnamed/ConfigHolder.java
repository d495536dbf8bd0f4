package unnamed;

/**
 * Dispatchers are created once when the class loads and shared by every caller.
 */
public final class ConfigHolder {
	public static final CoroutineDispatcher first;
	public static final CoroutineDispatcher second;

	static {
		new ConfigHolder();
		first = DispatcherFactory.createDefault();
		DispatcherConfig config = DispatcherConfig.INSTANCE;
		CoroutineDispatcher dispatcher = DispatcherProvider.INSTANCE.createDispatcher();
		second = dispatcher;
	}

	public static final CoroutineDispatcher getFirst() {
		return first;
	}

	public static final CoroutineDispatcher getSecond() {
		return second;
	}

	/**
	 * Returns the main dispatcher held by the loader rather than creating one here.
	 */
	public static final MainDispatcher getDispatcher() {
		return MainDispatcherLoader.dispatcher;
	}
}
