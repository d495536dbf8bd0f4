/*
 * Gives access to the Android context, a Clock2, a ConfigProvider and two measurement-library
 * objects.
 */
package unnamed;

import android.content.Context;

public interface AnalyticsComponent {
    Context getContext();

    Clock2 getTaskRunner();

    com.google.android.gms.measurement.internal.i getAnalyticsService();

    ConfigProvider getConfigProvider();

    com.google.android.gms.measurement.internal.l getEventStore();
}
