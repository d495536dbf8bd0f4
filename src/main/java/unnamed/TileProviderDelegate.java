package unnamed;

import android.os.IInterface;

/**
 * The maps tile provider's binder interface (ITileProviderDelegate).
 */
public interface TileProviderDelegate extends IInterface {
}
