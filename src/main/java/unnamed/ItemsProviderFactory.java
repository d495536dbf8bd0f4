/*
 * Static factory that returns an ItemsProviderImpl built from the given items, options and config,
 * typed as ItemsProvider.
 */
package unnamed;

public final class ItemsProviderFactory
{
    public static ItemsProvider create(final com.google.android.gms.internal.ads.vv[] items, final com.google.android.gms.internal.ads.rx options, final ItemsConfig config) {
        return new ItemsProviderImpl(items, options, config);
    }
}
