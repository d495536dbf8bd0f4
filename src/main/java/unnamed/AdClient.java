package unnamed;

import android.content.Context;

/**
 * A client of the ads library, made from a context and its options (plain: it holds them).
 */
public class AdClient {
    public final Context context;
    public final AdClientOptions options;

    /**
     * Both are stored as given and are not null-checked.
     */
    public AdClient(Context context, AdClientOptions options) {
        this.context = context;
        this.options = options;
    }
}
