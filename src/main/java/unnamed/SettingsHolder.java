package unnamed;

/**
 * Singleton giving access to FeatureFlags through a wrapped supplier.
 */
public final class SettingsHolder implements Supplier<FeatureFlags> {
    public static final SettingsHolder INSTANCE = new SettingsHolder();
    public final Supplier<FeatureFlags> settingsSupplier = com.google.android.gms.internal.measurement.y1.a(
            com.google.android.gms.internal.measurement.y1.b(new FeatureFlagsImpl()));

    public SettingsHolder() {
    }

    public static boolean isSettingEnabled() {
        // Reads the flags through the shared INSTANCE.
        return INSTANCE.get().isEnabled();
    }

    @Override
    public final FeatureFlags get() {
        return this.settingsSupplier.get();
    }
}
