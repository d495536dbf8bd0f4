package unnamed;

import android.os.IInterface;

/**
 * The ad cache service's binder interface.
 */
public interface CacheService extends IInterface {
}
