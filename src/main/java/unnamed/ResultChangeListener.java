package unnamed;

/**
 * Told that a held result has changed.
 */
public interface ResultChangeListener {
    /**
     * Takes no value; the listener reads the new result itself.
     */
    void notifyListener();
}
