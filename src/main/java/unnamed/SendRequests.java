package unnamed;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.TransportContext;

/**
 * One event on its way to a transport's backend, with the destination, the transformer that turns its
 * payload into bytes and the encoding of those bytes (datatransport's SendRequest, package-private there).
 */
public final class SendRequests {
    public final TransportContext transport;
    public final Event<?> event;
    public final String destination;
    public final Transformer<?, byte[]> payloadEncoder;
    public final Encoding transformer;

    /**
     * Package-private, so instances come only from build, after every part has been checked.
     */
    SendRequests(Builder builder) {
        this.transport = builder.transport;
        this.event = builder.event;
        this.destination = builder.destination;
        this.payloadEncoder = builder.payloadEncoder;
        this.transformer = builder.transformer;
    }

    /**
     * A new builder on each call, with every part null.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        TransportContext transport;
        Event<?> event;
        String destination;
        Transformer<?, byte[]> payloadEncoder;
        Encoding transformer;

        /**
         * Each setter returns the builder for chaining and may be called again; the last value
         * wins.
         */
        public Builder setTransport(TransportContext transport) {
            this.transport = transport;
            return this;
        }

        public Builder setEvent(Event<?> event) {
            this.event = event;
            return this;
        }

        public Builder setDestination(String destination) {
            this.destination = destination;
            return this;
        }

        public Builder setPayloadEncoder(Transformer<?, byte[]> payloadEncoder) {
            this.payloadEncoder = payloadEncoder;
            return this;
        }

        public Builder setTransformer(Encoding transformer) {
            this.transformer = transformer;
            return this;
        }

        /**
         * Every part must be set; a request missing one is refused here rather than at the backend.
         */
        public SendRequests build() {
            // One check covers all five parts, so the message does not say which one is missing.
            if (transport == null || event == null || destination == null || payloadEncoder == null || transformer == null) {
                throw new IllegalStateException("Missing required properties");
            }
            return new SendRequests(this);
        }
    }
}
