/*
 * Carries a finished precache's source, cached source and byte count. When run, it sends them to
 * the owner's dispatchEvent as an onPrecacheEvent map tagged precacheComplete.
 */
package unnamed;

import java.util.HashMap;

public final class PrecacheCompleteRunnable implements Runnable {
    public final String cachedSrc;
    public final PrecacheController owner;
    public final String src;
    public final int totalBytes;

    public PrecacheCompleteRunnable(PrecacheController owner, String src, String cachedSrc, int totalBytes) {
        super();
        this.owner = owner;
        this.src = src;
        this.cachedSrc = cachedSrc;
        this.totalBytes = totalBytes;
    }

    @Override
    public final void run() {
        HashMap event = new HashMap();
        event.put("event", "precacheComplete");
        event.put("src", this.src);
        event.put("cachedSrc", this.cachedSrc);
        // The count is stored as a decimal string like the other values, so 2048 becomes "2048".
        event.put("totalBytes", Integer.toString(this.totalBytes));
        PrecacheController.dispatchEvent(this.owner, "onPrecacheEvent", event);
    }
}
