/*
 * Supplies a cache directory through a single getter.
 */
package unnamed;

import java.io.File;

public interface CacheDirProvider {
    File getCacheDir();
}
