/*
 * Weak reference to a Throwable that can be registered with a ReferenceQueue and compares by
 * referent identity.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class ThrowableWeakReference extends WeakReference<Throwable> {

    /**
     * Taken at construction, so the hash stays the same after the referent is cleared.
     */
    public final int identityHash;

    public ThrowableWeakReference(Throwable referent,
                           ReferenceQueue<Throwable> queue) {
        super(referent, queue);
        identityHash = System.identityHashCode(referent);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || obj.getClass() != ThrowableWeakReference.class) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        ThrowableWeakReference ref2 = (ThrowableWeakReference) obj;
        if (identityHash != ref2.identityHash) {
            return false;
        }
        // Two cleared references with the same identityHash compare equal, since get() returns
        // null for both.
        return get() == ref2.get();
    }

    @Override
    public final int hashCode() {
        return identityHash;
    }
}
