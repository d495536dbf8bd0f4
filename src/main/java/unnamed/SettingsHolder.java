/*
 * Exposes one SettingFlags supplier, built from a SettingFlagsImpl wrapped by two y1 calls. It is
 * reached through get() or through the static isSettingEnabled shortcut.
 */
package unnamed;

/**
 * Singleton giving access to SettingFlags through a wrapped supplier.
 */
public final class SettingsHolder implements Supplier<SettingFlags> {
    public static final SettingsHolder INSTANCE = new SettingsHolder();
    public final Supplier<SettingFlags> settingsSupplier = com.google.android.gms.internal.measurement.y1.a(
            com.google.android.gms.internal.measurement.y1.b(new SettingFlagsImpl()));

    public SettingsHolder() {
    }

    /**
     * Goes through INSTANCE.get(), so each call sees whatever the wrapped supplier returns at that
     * moment.
     */
    public static boolean isSettingEnabled() {
        return INSTANCE.get().isEnabled();
    }

    @Override
    public final SettingFlags get() {
        return this.settingsSupplier.get();
    }
}
