package unnamed;

import android.os.SystemClock;

/**
 * Elapsed time since boot, which keeps counting in deep sleep and is unaffected by wall-clock
 * changes.
 */
public class ElapsedRealtimeClock implements Config {
    @Override
    public long now() {
        return SystemClock.elapsedRealtime();
    }
}
