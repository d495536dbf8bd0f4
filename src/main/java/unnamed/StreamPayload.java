/*
 * Immutable holder for an input stream and its metadata: the cache origin, a compressed flag, the
 * content length and whether a retry is allowed. It does not read or close the stream, so whoever
 * consumes it owns closing it. create is a static factory that builds the same object as the
 * constructor.
 */
package unnamed;

import java.io.InputStream;

public final class StreamPayload {

    public final InputStream stream;
    public final boolean fromCache;
    public final boolean isCompressed;
    public final long contentLength;
    public final boolean mayRetry;

    /**
     * The parameter order (stream, cached, retry, length, compressed) differs from the field
     * order. Since three of the arguments are booleans, swapping retry and compressed would still
     * compile.
     */
    public StreamPayload(final InputStream inputStream, final boolean cached, final boolean retry, final long length, final boolean compressed) {
        this.stream = inputStream;
        this.fromCache = cached;
        this.mayRetry = retry;
        this.contentLength = length;
        this.isCompressed = compressed;
    }

    public static StreamPayload create(final InputStream inputStream, final boolean cached, final boolean retry,
                                       final long length, final boolean compressed) {
        return new StreamPayload(
                inputStream,
                cached,
                retry, length, compressed);
    }

    public final InputStream getStream() {
        return this.stream;
    }

    public final boolean isFromCache() {
        return this.fromCache;
    }

    public final boolean isCompressed() {
        return this.isCompressed;
    }

    public final long getContentLength() {
        return this.contentLength;
    }

    public final boolean isMayRetry() {
        return this.mayRetry;
    }
}
