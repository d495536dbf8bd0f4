package unnamed;

import dagger.internal.Preconditions;

public final class DefaultNameProvider {
    public static String provideName() {
        // Returns the module's name after passing it through Preconditions.checkNotNull.
        return Preconditions.checkNotNull(DefaultNameModule.provideName());
    }
}
