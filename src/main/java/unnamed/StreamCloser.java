/*
 * Closes an InputStream without letting an IOException escape. A null stream is ignored, and a
 * failure while closing is logged at WARNING level and then swallowed, so callers get no signal
 * that close failed.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

@SuppressWarnings("all")
public final class StreamCloser {
    public static final Logger LOGGER = Logger.getLogger(StreamCloser.class.getName());


    public static void closeQuietly(@NullableDecl InputStream inputStream) {
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    LOGGER.logp(Level.WARNING, "com.google.common.io.Closeables", "close", "IOException thrown while closing Closeable.", e);
                } catch (IOException e2) {
                    throw new AssertionError(e2);
                }
            }
        }

    }
}
