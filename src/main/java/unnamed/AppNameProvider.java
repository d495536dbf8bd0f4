package unnamed;

public final class AppNameProvider implements PreferenceProvider {
    public static String get() {
        return PreferenceUtils.checkNotNull(
                AppNameModule.provideAppName()
        );
    }
}
