package unnamed;

/**
 * The measurement flag behind SettingFlags. No file of the tree gives its key or default, so it is
 * not defined here.
 */
public final class SettingFlagsImpl implements SettingFlags {
    public static TypedFlag<Boolean> enabledFlag;

    @Override
    public final boolean isEnabled() {
        // Throws NullPointerException while enabledFlag is unassigned.
        return enabledFlag.a();
    }
}
