/*
 * Sends events of type T through a Listener. Each event is packed into a SendRequests object
 * together with the transport context, destination, payload encoder and encoding, then passed on
 * with a schedule callback.
 */
package unnamed;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.TransportContext;

public final class TransportSender<T> implements TaskDispatcher<T> {
    public final TransportContext transport;
    public final String destination;
    /**
     * Holds the Encoding, which is passed to setTransformer on the builder; payloadEncoder is the
     * Transformer that turns T into bytes.
     */
    public final Encoding transformer;
    public final Transformer<T, byte[]> payloadEncoder;
    public final Listener scheduler;

    public TransportSender(TransportContext transport, String destination, Encoding transformer, Transformer<T, byte[]> payloadEncoder, Listener listener) {
        this.transport = transport;
        this.destination = destination;
        this.transformer = transformer;
        this.payloadEncoder = payloadEncoder;
        this.scheduler = listener;
    }


    @Override
    public void send(Event<T> event) {
        // Delegates to schedule with a no-op callback, so a caller that needs the outcome must
        // call schedule directly.
        schedule(event, TransportSender::handleError);
    }

    @Override
    public void schedule(Event<T> event, final TransportScheduleCallback listener) {
        scheduler.onEvent(SendRequests.builder().setTransport(transport).setEvent(event).setDestination(destination).setPayloadEncoder(payloadEncoder).setTransformer(transformer).build(), listener);
    }

    // Errors from a plain send are ignored.
    public static void handleError(Exception e) {
    }
}
