package unnamed;

/**
 * The measurement flag SettingsHolder hands out (SettingsHolder's copy calls it FeatureFlags, a
 * name the tree's ads flag list holds).
 */
public interface SettingFlags {
    boolean isEnabled();
}
