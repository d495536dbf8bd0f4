/*
 * Offers one shared reporter whose two report methods accept full event details and discard them,
 * so every call returns at once with no effect. Callers reach it through getInstance, which
 * returns whatever the static INSTANCE field holds at that moment.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;

import java.util.List;

/**
 * Every report call is a no-op.
 */
@Deprecated
public class LegacyReporter {

    /**
     * The field is public and not final, so code can assign another reporter here, and getInstance
     * will return that one instead.
     */
    public static LegacyReporter INSTANCE = new LegacyReporter();

    @RecentlyNonNull
    public static LegacyReporter getInstance() {
        return INSTANCE;
    }

    /**
     * Takes an event together with its duration and file size and reads none of them.
     */
    public void reportEventWithDuration(@RecentlyNonNull final Context context,
                                        @RecentlyNonNull final String product,
                                        @RecentlyNonNull final int eventType,
                                        @RecentlyNonNull final String visitorData,
                                        @RecentlyNonNull final String category,
                                        @RecentlyNonNull final String tiles,
                                        @RecentlyNonNull final int duration,
                                        @RecentlyNonNull final List<String> relatedSelections,
                                        @RecentlyNonNull final long networkOriginalFilesize) {
    }

    /**
     * Like reportEventWithDuration, it never reads its arguments, so nothing here checks them for
     * null or validates them.
     */
    public void reportEvent(@RecentlyNonNull final Context context,
                            @RecentlyNonNull final String product,
                            @RecentlyNonNull final int platform,
                            @RecentlyNonNull final String category,
                            @RecentlyNonNull final String screenName,
                            @RecentlyNonNull final String label,
                            @RecentlyNonNull final int eventType,
                            @RecentlyNonNull final List<String> values) {
    }

}
