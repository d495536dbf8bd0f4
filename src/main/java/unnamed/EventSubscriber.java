package unnamed;

/**
 * Gets events from a source and can unsubscribe itself.
 */
public interface EventSubscriber {
    void onEvent(EventSource source, String str);

    void unsubscribe();
}
