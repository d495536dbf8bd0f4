package unnamed;

/**
 * Marks the synthetic constructor of NullSettingsHolder; never instantiated.
 */
public final class SettingsHolderMarker {
    /**
     * Private, so no instance can exist; the type only tells constructors apart.
     */
    private SettingsHolderMarker() {
    }
}
