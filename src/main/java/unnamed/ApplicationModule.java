/*
 * Holds a Context and returns either that Context or the Application it belongs to, which it finds
 * through Hilt's Contexts helper.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import dagger.hilt.android.internal.Contexts;

public final class ApplicationModule {

    public final Context context;

    public ApplicationModule(Context context) {
        this.context = context;
    }

    public Application provideApplication() {
        return Contexts.getApplication(context);
    }

    public Context getContext() {
        return context;
    }
}
