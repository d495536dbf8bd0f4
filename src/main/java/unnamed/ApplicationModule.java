package unnamed;

import android.app.Application;
import android.content.Context;

public final class ApplicationModule {

    public final Context context;

    public ApplicationModule(Context context) {
        this.context = context;
    }

    /**
     * Derives the application from the held context at each call.
     */
    public Application provideApplication() {
        return AppContexts.getApplication(context);
    }

    public Context getContext() {
        return context;
    }
}
