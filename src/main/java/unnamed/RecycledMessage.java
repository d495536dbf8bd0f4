/*
 * A pool of reusable message objects that carry a payload and a target. obtain takes the most
 * recently recycled instance from the shared list, or allocates a new one when the list is empty.
 * recycle clears an instance and returns it to the list, which keeps at most 10000 entries.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class RecycledMessage {
    // Shared pool of released instances for reuse
    public static final List<RecycledMessage> sPool = new ArrayList();
    public RecycledMessage next;
    public Object payload;
    public MessageTarget target;

    public RecycledMessage(Object obj, MessageTarget target) {
        this.payload = obj;
        this.target = target;
    }

    public static RecycledMessage obtain(MessageTarget target, Object obj) {
        RecycledMessage remove;
        List<RecycledMessage> list = sPool;
        // All access to the shared list is synchronized on the list itself, so obtain and recycle
        // may run on different threads.
        synchronized (list) {
            int size = list.size();
            if (size > 0) {
                // Taking from the end avoids shifting the remaining elements.
                remove = list.remove(size - 1);
                remove.payload = obj;
                remove.target = target;
                remove.next = null;
            } else {
                remove = null;
            }
        }
        return remove == null ? new RecycledMessage(obj, target) : remove;
    }

    public static void recycle(RecycledMessage recycledMessage) {
        // The fields are cleared so a pooled instance does not keep its old payload or target
        // reachable.
        recycledMessage.payload = null;
        recycledMessage.target = null;
        recycledMessage.next = null;
        List<RecycledMessage> list = sPool;
        synchronized (list) {
            // Once the pool holds 10000 instances, further recycled ones are not kept and are left
            // for garbage collection.
            if (list.size() < 10000) {
                list.add(recycledMessage);
            }
        }
    }
}
