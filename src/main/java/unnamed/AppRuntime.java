package unnamed;

import android.content.Context;

import com.google.android.gms.common.util.Clock;

/**
 * What a measurement component runs with: the app's context, the clock and the log.
 */
public interface AppRuntime {
    /**
     * The application context, so holding it keeps no activity alive.
     */
    Context getContext();

    Clock getClock();

    AppLogger getLogger();
}
