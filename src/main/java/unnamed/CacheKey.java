package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/** A cache key: writes its identity into the disk-cache digest; keys compare by equals/hashCode. */
public interface CacheKey {
    /**
     * Keys write strings as UTF-8 so the digest is the same on every device and locale.
     */
    Charset CHARSET = Charset.forName("UTF-8");

    void updateDiskCacheKey(MessageDigest messageDigest);
}
