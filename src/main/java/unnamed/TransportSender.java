package unnamed;

/**
 * Wraps each event with a fixed transport, destination, encoder and transformer, then hands it to
 * the listener.
 */
public final class TransportSender<T> implements TaskDispatcher<T> {
    public final TransportTarget transport;
    public final String destination;
    public final TransformSpec transformer;
    public final PayloadEncoder<T, byte[]> payloadEncoder;
    public final Listener scheduler;

    public TransportSender(TransportTarget transport, String destination, TransformSpec transformer, PayloadEncoder<T, byte[]> payloadEncoder, Listener listener) {
        this.transport = transport;
        this.destination = destination;
        this.transformer = transformer;
        this.payloadEncoder = payloadEncoder;
        this.scheduler = listener;
    }


    @Override
    public void send(PrioritizedEvent<T> event) {
        // Fire and forget: handleError discards whatever error the listener reports.
        schedule(event, TransportSender::handleError);
    }

    @Override
    public void schedule(PrioritizedEvent<T> event, final ScheduleCallback listener) {
        // A new request is built per event; only the event varies between calls.
        scheduler.onEvent(SendRequests.builder().setTransport(transport).setEvent(event).setDestination(destination).setPayloadEncoder(payloadEncoder).setTransformer(transformer).build(), listener);
    }

    // Errors from a plain send are ignored.
    public static void handleError(Exception e) {
    }
}
