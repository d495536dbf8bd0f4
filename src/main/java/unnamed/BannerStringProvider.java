/*
 * Dagger factory that supplies the fixed string "banner". create returns a shared instance from
 * SingletonHolder, and get calls provideBanner.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BannerStringProvider implements Factory<String> {
    public static BannerStringProvider create() {
        return SingletonHolder.getInstance();
    }

    public static String provideBanner() {
        return Preconditions
                .checkNotNull("banner", "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final String get() {
        return provideBanner();
    }
}
