package unnamed;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.internal.ads.cf;

/**
 * A config read with a clock and a refresh interval in milliseconds (plain).
 */
public final class ConfigClock<T> {
    public ConfigClock(cf config, long intervalMillis, Clock clock) {
    }
}
