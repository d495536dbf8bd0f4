// Stand-in for Glide's EngineJob under the app's R8 name com.bumptech.glide.load.engine.h (the served Glide 4.12.0 keeps EngineJob package-private): a job for one resource key, and whether it may only read from the cache.
package com.bumptech.glide.load.engine;

public class h<R> {
    public final boolean onlyRetrieveFromCache;

    public h(boolean onlyRetrieveFromCache) {
        this.onlyRetrieveFromCache = onlyRetrieveFromCache;
    }

    public boolean p() {
        return onlyRetrieveFromCache;
    }
}
