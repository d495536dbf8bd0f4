/*
 * Single-method callback given a SendRequests channel and a TransportScheduleCallback.
 */
package unnamed;

import com.google.android.datatransport.TransportScheduleCallback;

public interface Listener {
	void onEvent(SendRequests channel, TransportScheduleCallback payload);
}
