package unnamed;

import android.content.Context;

public final class AnalyticsFactory implements PreferenceProvider {
    /**
     * Fails fast if the module returns null analytics.
     */
    public static Analytics createAnalytics(Context context) {
        return PreferenceUtils.checkNotNull(
                AppModule.instance.provideAnalytics(context));
    }
}
