package unnamed;

/**
 * Listener notified with a {@link ChangeEvent}.
 */
public interface ChangeListener {
    /**
     * Receives the new state carried by the event.
     */
    void onChanged(ChangeEvent newState);
}
