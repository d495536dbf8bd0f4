package unnamed;

public final class DefaultNameProvider implements PreferenceProvider {
    public static String provideName() {
        // Returns the module's name after passing it through ProvidesChecks.checkNotNull.
        return ProvidesChecks.checkNotNull(DefaultNameModule.provideName());
    }
}
