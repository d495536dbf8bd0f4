package unnamed;

import android.content.Context;

/**
 * Sends ad requests to the ads store of its target's context.
 */
public final class AdsStoreClient {
    public final Context target;

    /**
     * Keeps the context as given, so a held activity context stays alive with this client.
     */
    public AdsStoreClient(Context target) {
        this.target = target;
    }
}
