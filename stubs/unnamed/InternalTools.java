package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * Stand-in for the tools SDK of the "internal" build flavour, an outside service that this
 * ("playstore") build never starts. It leaves the context as it is and does nothing else.
 */
public final class InternalTools {
    public static Context wrapContext(Context base) {
        return base;
    }

    public static void initialize(Application application, String key, String secret) {
    }

    public static void enable() {
    }
}
