package unnamed;

import android.content.Context;

public final class ApplicationContextHolder {

    public final Context applicationContext;

    public ApplicationContextHolder(Context context) {
        com.google.android.gms.common.internal.i.k(context);
        // Keeps the application context, not the given one, so the holder does not keep an
        // activity alive.
        Context applicationContext = context.getApplicationContext();
        com.google.android.gms.common.internal.i.k(applicationContext);
        this.applicationContext = applicationContext;
    }
}
