package unnamed;

import java.io.IOException;

/**
 * Opens a connection to a URL.
 */
public interface ConnectionFactory {
    /**
     * Opening failures surface as IOException, which callers must handle.
     */
    ConnectionResult open(String url) throws IOException;
}
