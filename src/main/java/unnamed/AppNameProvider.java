/*
 * Returns the module's app name, and fails through Preconditions.checkNotNull if it is null.
 */
package unnamed;

import dagger.internal.Preconditions;

public final class AppNameProvider {
    public static String get() {
        return Preconditions.checkNotNull(
                AppNameModule.provideAppName()
        );
    }
}
