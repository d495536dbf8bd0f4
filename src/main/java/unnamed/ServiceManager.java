package unnamed;

import android.content.Context;

/**
 * Holds the four services built from one settings object, and a single process-wide instance
 * created on first request.
 */
public class ServiceManager {
	
	public static ServiceManager instance;
	
	// various service classes
	public Store store;
	public Cache cache;
	public Network network;
	public Sync sync;

	public ServiceManager(Context context, Settings settings) {

		// Only the application context is passed on, so services never keep an activity alive.
		context = context.getApplicationContext();

		store = new Store(context, settings);
		cache = new Cache(context, settings);
		network = new Network(context, settings);
		sync = new Sync(context, settings);

	}
	
	/**
	 * Later calls ignore their arguments and return the first instance, even if the settings
	 * differ.
	 */
	public static synchronized ServiceManager getInstance(Context context, Settings settings) {

		if (instance == null) {

			instance = new ServiceManager(context, settings);

		}
		
		return instance;

	}

	public Store getStore() {

		return store;

	}

	public Cache getCache() {

		return cache;

	}

	public Network getNetwork() {

		return network;

	}

	public Sync getSync() {

		return sync;

	}
	
}
