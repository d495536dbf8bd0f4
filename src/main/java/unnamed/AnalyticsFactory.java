/*
 * Gets Analytics from AppModule.INSTANCE for a context, throwing instead of returning null.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Preconditions;

public final class AnalyticsFactory {
    public static Analytics createAnalytics(Context context) {
        return Preconditions.checkNotNull(
                AppModule.INSTANCE.provideAnalytics(context));
    }
}
