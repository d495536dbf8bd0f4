/*
 * Runnable that captures a category, action, value and timestamp, so the target's logEvent call
 * runs whenever the Runnable is run. The timestamp is fixed at construction, not taken at run
 * time.
 */
package unnamed;

public final class DeferredEventCall implements Runnable {

    public final EventLogger target;
    public final String category;
    public final String action;
    public final Object value;
    public final long timestamp;

    public DeferredEventCall(EventLogger target, String category, String action, Object value, long timestamp) {
        this.target = target;
        this.category = category;
        this.action = action;
        this.value = value;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        this.target.logEvent(this.category, this.action, this.value, this.timestamp);
    }
}
