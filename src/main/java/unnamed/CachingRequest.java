/*
 * A header request that writes its headers through a cache writer when it is constructed and hands
 * out copies of those headers.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

@Deprecated
public final class CachingRequest extends HeaderRequest {

    public final CacheWriter cacheWriter;

    public CachingRequest(Executor executor, Request request, CacheWriter cacheWriter, HeaderStore headerStore) {
        super(executor, request, headerStore);
        this.cacheWriter = cacheWriter;
        // Runs only after cacheWriter is assigned, because the overriding applyHeaders
        // dereferences it.
        applyHeaders();
    }

    @Override
    public final void applyHeaders() {
        this.cacheWriter.write(this.headers);
    }

    public final Map<String, String> getHeaders() {
        // A fresh HashMap per call, so changes by the caller do not reach the stored headers.
        return new HashMap<>(this.headers);
    }
}
