/*
 * Creates transports that all share one transport context and one listener, each sending under its
 * own name, encoding and payload transformer. Each requested encoding is checked against the set
 * given at construction before a transport is built.
 */
package unnamed;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportFactory;
import com.google.android.datatransport.runtime.TransportContext;

import java.util.Set;

public final class TransportFactoryImpl implements TransportFactory {
    public final Set<Encoding> supportedEncodings;
    public final TransportContext transportContextFactory;
    public final Listener transportInternal;

    public TransportFactoryImpl(Set<Encoding> supportedEncodings2, TransportContext transportContextFactory2, Listener transportInternal2) {
        this.supportedEncodings = supportedEncodings2;
        this.transportContextFactory = transportContextFactory2;
        this.transportInternal = transportInternal2;
    }

    @Override
    public <T> Transport<T> getTransport(String name, Class<T> payloadType, Encoding encoding, Transformer<T, byte[]> payloadTransformer) {
        // For example, if the set holds only the proto encoding, any other encoding throws an
        // IllegalArgumentException whose message lists the supported set.
        if (this.supportedEncodings.contains(encoding)) {
            return new TransportSender<>(this.transportContextFactory, name, encoding, payloadTransformer, this.transportInternal);
        }
        throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.", encoding, this.supportedEncodings));
    }

    /**
     * Without an encoding the payload is sent as protobuf.
     */
    @Override
    public <T> Transport<T> getTransport(String name, Class<T> payloadType, Transformer<T, byte[]> payloadTransformer) {
        // This default still goes through the set check above, so a factory whose set lacks proto
        // throws here as well.
        return getTransport(name, payloadType, Encoding.of("proto"), payloadTransformer);
    }
}
