package unnamed;

/**
 * The ads code's store of settings (plain; its callers only name it).
 */
public interface SettingsStore {
}
