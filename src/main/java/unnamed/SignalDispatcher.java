package unnamed;

/**
 * Sends signals on: dispatch hands the signal's payload on, buildPayload builds it.
 */
public interface SignalDispatcher {
    void dispatch(Signal signal);

    /**
     * Builds the payload without sending it.
     */
    String buildPayload(Signal signal);
}
