/*
 * Cache key whose identity is the wrapped object. Equality and hashing delegate to that object's
 * equals and hashCode, while the disk cache key is built from the bytes of its toString text.
 */
package unnamed;

import java.security.MessageDigest;

/** A Key based on an object for uniqueness in Glide's caches. */
public final class ObjectKey implements CacheKey {

  public final Object value;

  public ObjectKey(Object object) {
    // A null object is rejected at construction with a NullPointerException, so the later value
    // calls never see null.
    this.value = java.util.Objects.requireNonNull(object);
  }

  @Override
  public boolean equals(Object other) {
    if (other instanceof ObjectKey) {
      ObjectKey key = (ObjectKey) other;
      // Only another ObjectKey can be equal; a raw object equal to value still returns false.
      return value.equals(key.value);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return value.hashCode();
  }

  @Override
  public String toString() {
    return "ObjectKey{" +
        "object=" + value +
        '}';
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // The disk key depends on toString, not on equals, so the disk and in-memory keys agree only
    // when equal values print the same text.
    messageDigest.update(value.toString().getBytes(CHARSET));
  }
}
