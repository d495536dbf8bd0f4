/*
 * Keeps the given TileOverlayOptions together with the TileProviderBinder that
 * TileOverlayOptions.s1 returns for it. Both are read once, at construction.
 */
package unnamed;

import com.google.android.gms.maps.model.TileOverlayOptions;

public final class TileOverlayHolder {
    public final TileOverlayOptions options;
    public final TileProviderBinder tileProvider;

    public TileOverlayHolder(TileOverlayOptions tileOverlayOptions) {
        this.options = tileOverlayOptions;
        this.tileProvider = TileOverlayOptions.s1(tileOverlayOptions);
    }
}
