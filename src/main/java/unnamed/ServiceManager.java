/*
 * Process-wide holder for four WorkManager constraint trackers: battery charging, battery not low,
 * network state and storage not low. All four are created together on the first getInstance call
 * and shared afterwards.
 */
package unnamed;

import android.content.Context;

import androidx.work.impl.constraints.trackers.BatteryChargingTracker;
import androidx.work.impl.constraints.trackers.BatteryNotLowTracker;
import androidx.work.impl.constraints.trackers.NetworkStateTracker;
import androidx.work.impl.constraints.trackers.StorageNotLowTracker;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public class ServiceManager {
	
	public static ServiceManager instance;
	
	// various service classes
	public BatteryChargingTracker store;
	public BatteryNotLowTracker cache;
	public NetworkStateTracker network;
	public StorageNotLowTracker sync;

	public ServiceManager(Context context, TaskExecutor settings) {

		// Uses the application context, so the shared instance does not keep a short-lived context
		// such as an activity.
		context = context.getApplicationContext();

		store = new BatteryChargingTracker(context, settings);
		cache = new BatteryNotLowTracker(context, settings);
		network = new NetworkStateTracker(context, settings);
		sync = new StorageNotLowTracker(context, settings);

	}
	
	public static synchronized ServiceManager getInstance(Context context, TaskExecutor settings) {

		// Once the instance exists, the arguments of later calls are ignored; the first context
		// and executor are used.
		if (instance == null) {

			instance = new ServiceManager(context, settings);

		}
		
		return instance;

	}

	public BatteryChargingTracker getStore() {

		return store;

	}

	public BatteryNotLowTracker getCache() {

		return cache;

	}

	public NetworkStateTracker getNetwork() {

		return network;

	}

	public StorageNotLowTracker getSync() {

		return sync;

	}
	
}
