/*
 * Holds an enabled flag and a list of Cancellable objects for subclasses, which do their work in
 * handle. cancelAll calls cancel on each registered item. The copy-on-write list lets items be
 * added or removed while cancelAll iterates, without a ConcurrentModificationException.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class CancellableController {

    public boolean enabled;

    public CopyOnWriteArrayList<Cancellable> cancellables = new CopyOnWriteArrayList<>();

    public CancellableController(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void handle();

    public final boolean isEnabled() {
        return this.enabled;
    }

    public void addCancellable(Cancellable cancellable) {
        this.cancellables.add(cancellable);
    }

    public void removeCancellable(Cancellable cancellable) {
        this.cancellables.remove(cancellable);
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final void cancelAll() {
        for (Cancellable cancellable : this.cancellables) {
            cancellable.cancel();
        }
    }
}
