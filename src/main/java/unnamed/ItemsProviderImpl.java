package unnamed;

/**
 * The ItemsProvider over the ad's items, their options and the config.
 */
public final class ItemsProviderImpl implements ItemsProvider {
    public final com.google.android.gms.internal.ads.vv[] items;
    public final com.google.android.gms.internal.ads.rx options;
    public final ItemsConfig config;

    /**
     * Keeps the array as passed, so changes the caller makes to it show through items.
     */
    public ItemsProviderImpl(com.google.android.gms.internal.ads.vv[] items, com.google.android.gms.internal.ads.rx options, ItemsConfig config) {
        this.items = items;
        this.options = options;
        this.config = config;
    }
}
