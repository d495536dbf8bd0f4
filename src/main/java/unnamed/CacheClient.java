package unnamed;

import android.os.DeadObjectException;

/**
 * The client that binds the ad cache service; O gives the bound service, or throws when its process died.
 */
public abstract class CacheClient {
    /**
     * Throws DeadObjectException when the bound service's process has died.
     */
    public abstract CacheService O() throws DeadObjectException;
}
