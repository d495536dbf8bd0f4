/*
 * Opens an HTTP GET connection for a URL string and wraps it in an HttpConnectionResult for the
 * caller.
 */
package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpConnectionFactory implements ConnectionFactory {
    @Override
    public ConnectionResult open(String url) throws IOException {
        HttpURLConnection httpConnection = (HttpURLConnection) new URL(url).openConnection();
        httpConnection.setRequestMethod("GET");
        // Connecting here makes a malformed URL or a failed connection surface as IOException from
        // open, not later.
        httpConnection.connect();
        return new HttpConnectionResult(httpConnection);
    }
}
