package unnamed;

import android.content.Context;

/**
 * Hands out the module's context after it has passed PreferenceUtils.checkNotNull.
 */
public final class ContextProvider2 implements PreferenceProvider {
    public static Context getContext(ApplicationModule main) {
        return PreferenceUtils.checkNotNull(
                main.getContext()
        );
    }
}
