/*
 * Supplies the fixed string "app_open_ad" as an injectable value; create returns the holder's
 * shared instance, and get returns the same constant as provideAppOpenAdId.
 */
package unnamed;

import javax.inject.Provider;

public final class AppOpenAdIdProvider2 implements Provider {
    public static AppOpenAdIdProvider2 create() {
        return AppOpenAdIdProviderHolder.getInstance();
    }

    public static String provideAppOpenAdId() {
        return NullChecks.checkNotNull("app_open_ad", "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final Object get() {
        return provideAppOpenAdId();
    }
}
