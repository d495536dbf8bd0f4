/*
 * Maps each throwable to a growable list of suppressed exceptions without keeping the throwable
 * alive. Keys hold the throwable weakly, and every lookup first drains the reference queue and
 * removes entries whose throwable has been collected.
 */
package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

public final class SuppressedExceptionCache {
    public final ConcurrentHashMap<WeakThrowableKey, List<Throwable>> suppressed;
    public final ReferenceQueue<Throwable> referenceQueue;

    public SuppressedExceptionCache() {
        // Initial capacity 16, load factor 0.75 and a concurrency hint of 10.
        this.suppressed = new ConcurrentHashMap(16, 0.75F, 10);
        this.referenceQueue = new ReferenceQueue();
    }

    public final List<Throwable> getSuppressedExceptions(
            Throwable throwable,
            boolean cacheException) {
        while (true) {
            Reference reference = referenceQueue.poll();
            if (reference == null) {
                // The lookup key is not registered with the queue; only the key stored by
                // putIfAbsent is, so a lookup enqueues nothing later.
                WeakThrowableKey key = new WeakThrowableKey(throwable, null);
                List<Throwable> existingList = suppressed.get(key);
                if (existingList != null) {
                    return existingList;
                }
                Vector<Throwable> newList = new Vector(2);
                // putIfAbsent settles races: if another thread inserted first, its list is
                // returned and this Vector is dropped; Vector synchronizes each add and read.
                List<Throwable> cachedList = suppressed.putIfAbsent(new WeakThrowableKey(throwable, referenceQueue), newList);
                return cachedList == null ? newList : cachedList;
            }
            // The polled reference is used directly as the key to remove, and the loop then polls
            // again until the queue is empty.
            this.suppressed.remove(reference);
        }
    }
}
