package unnamed;

import android.content.Context;

import dagger.internal.Preconditions;

/**
 * Hands out the module's context after it has passed Preconditions.checkNotNull.
 */
public final class ContextProvider2 {
    public static Context getContext(ApplicationModule main) {
        return Preconditions.checkNotNull(
                main.getContext()
        );
    }
}
