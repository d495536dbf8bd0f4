package unnamed;

import android.content.Context;

/**
 * Holds the context a vy module is built from (plain).
 */
public final class ContextHolder {
    /**
     * The context is kept exactly as passed in; nothing converts it to the application context.
     */
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
