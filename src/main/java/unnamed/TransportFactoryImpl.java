package unnamed;

import java.util.Set;

/**
 * Hands out transports only for encodings it was configured with.
 */
public final class TransportFactoryImpl implements TransportFactory {
    public final Set<Encoding> supportedEncodings;
    public final TransportContextFactory transportContextFactory;
    public final TransportInternal transportInternal;

    public TransportFactoryImpl(Set<Encoding> supportedEncodings2, TransportContextFactory transportContextFactory2, TransportInternal transportInternal2) {
        this.supportedEncodings = supportedEncodings2;
        this.transportContextFactory = transportContextFactory2;
        this.transportInternal = transportInternal2;
    }

    @Override
    public <T> Transport<T> getTransport(String name, Class<T> payloadType, Encoding encoding, Transformer<T, byte[]> payloadTransformer) {
        // The set is consulted on each call; an unsupported encoding fails immediately instead of
        // at send time.
        if (this.supportedEncodings.contains(encoding)) {
            return new TransportImpl<>(this.transportContextFactory, name, encoding, payloadTransformer, this.transportInternal);
        }
        throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.", encoding, this.supportedEncodings));
    }
}
