package unnamed;

/**
 * Sends a built signal payload.
 */
public interface EventSender {
    /**
     * Receives a payload that is already built; this call only delivers it.
     */
    void send(String payload);
}
