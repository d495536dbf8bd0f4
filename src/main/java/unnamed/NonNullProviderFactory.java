/*
 * Provider whose get returns the default task source after it passes a non-null check.
 */
package unnamed;

import javax.inject.Provider;

public final class NonNullProviderFactory implements Provider {

    @Override
    public final Object get() {
        return provideNonNull();
    }

    public static NonNullProviderFactory create() {
        // Returns a shared instance from the holder instead of building a new one.
        return NonNullProviderFactoryHolder.getInstance();
    }

    public static TaskSource provideNonNull() {
        return NullChecks.checkNotNull(TaskSources.DEFAULT,
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
