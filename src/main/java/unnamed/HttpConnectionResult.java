/*
 * Wraps an already opened HttpURLConnection as a ConnectionResult. It only holds the connection.
 */
package unnamed;

import java.net.HttpURLConnection;

/**
 * An opened HTTP connection.
 */
public final class HttpConnectionResult implements ConnectionResult {
    public final HttpURLConnection connection;

    public HttpConnectionResult(HttpURLConnection connection) {
        this.connection = connection;
    }
}
