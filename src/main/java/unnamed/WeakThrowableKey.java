package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * Weak key of SuppressedExceptionCache: equal only to a key for the same throwable instance, so
 * an overridden equals or hashCode of the throwable plays no part.
 */
public final class WeakThrowableKey extends WeakReference<Throwable> {
    public final int hash;

    public WeakThrowableKey(Throwable referent, ReferenceQueue<Throwable> queue) {
        super(referent, queue);
        // super must come first, so the null check runs after it.
        if (referent == null) {
            throw new NullPointerException("The referent cannot be null");
        }
        // The hash is taken once and kept, so the key still hashes the same after the throwable is
        // collected and get() returns null.
        this.hash = System.identityHashCode(referent);
    }

    @Override
    public int hashCode() {
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeakThrowableKey)) {
            return false;
        }
        WeakThrowableKey other = (WeakThrowableKey) obj;
        // This compares by identity. Once both referents are cleared, keys with the same hash
        // compare equal.
        return hash == other.hash && get() == other.get();
    }
}
