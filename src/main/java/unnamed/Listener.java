package unnamed;

public interface Listener {
	/**
	 * Receives each event together with the channel it came from.
	 */
	void onEvent(EventChannel channel, EventPayload payload);
}
