/*
 * Shared settings holder, starting as a NullSettingsHolder; volatile makes replacements visible
 * across threads.
 */
package unnamed;

public final class GlobalHolder {
    public static volatile SettingsHolderType instance = new NullSettingsHolder(null);

    public static final SettingsHolderType getInstance() {
        return instance;
    }
}
