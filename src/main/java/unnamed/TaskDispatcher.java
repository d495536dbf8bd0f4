package unnamed;

/**
 * Hands over transport events, either directly or with schedule options.
 */
public interface TaskDispatcher<T> {
    void send(TransportEvent<T> event);
    void schedule(TransportEvent<T> event, ScheduleOptions options);
}
