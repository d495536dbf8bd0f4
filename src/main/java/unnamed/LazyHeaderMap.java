/*
 * A Builder collects header pairs in a HashMap, and build wraps that map as a read-only
 * LazyHeaderMap. The default Builder adds only a User-Agent, taken from the http.agent system
 * property when it is set and not empty.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Request headers built once by a Builder; the default set holds the system's User-Agent. */
public final class LazyHeaderMap implements HeadersSource {
    private final Map<String, String> headers;

    LazyHeaderMap(Map<String, String> headers) {
        // unmodifiableMap wraps the builder's map without copying it, so callers of getHeaders
        // cannot change it.
        this.headers = Collections.unmodifiableMap(headers);
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    public static final class Builder {
        private final Map<String, String> headers = new HashMap<>();

        public Builder() {
            // When http.agent is missing or empty, no User-Agent header is added.
            String agent = System.getProperty("http.agent");
            if (agent != null && !agent.isEmpty()) {
                headers.put("User-Agent", agent);
            }
        }

        public LazyHeaderMap build() {
            return new LazyHeaderMap(headers);
        }
    }
}
