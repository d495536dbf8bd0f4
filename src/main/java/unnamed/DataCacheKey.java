/*
 * Cache key that combines a source key and a signature, and both feed the disk digest, equality
 * and the hash.
 */
package unnamed;

import java.security.MessageDigest;

public final class DataCacheKey implements CacheKey {
    public final CacheKey sourceKey;
    public final CacheKey signature;

    public DataCacheKey(CacheKey sourceKey, CacheKey signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The source bytes go into the digest before the signature bytes, so swapping these two
        // calls yields a different disk key for the same pair.
        this.sourceKey.updateDiskCacheKey(messageDigest);
        this.signature.updateDiskCacheKey(messageDigest);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DataCacheKey)) {
            return false;
        }

        DataCacheKey other = (DataCacheKey) o;
        return sourceKey.equals(other.sourceKey) && signature.equals(other.signature);
    }

    @Override
    public int hashCode() {
        int result = sourceKey.hashCode();
        // For example, a source hash of 2 and a signature hash of 5 give 31*2+5 = 67.
        result = 31 * result + signature.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "DataCacheKey{" + "sourceKey=" + sourceKey + ", signature=" + signature + '}';
    }
}
