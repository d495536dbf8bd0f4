package unnamed;

import java.security.MessageDigest;

/** A cache key: writes its identity into the disk-cache digest; keys compare by equals/hashCode. */
public interface CacheKey {
    void updateDiskCacheKey(MessageDigest messageDigest);
}
