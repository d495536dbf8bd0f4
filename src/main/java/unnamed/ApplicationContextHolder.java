/*
 * Stores the application context of a given context; Preconditions.checkNotNull stops construction
 * when the given context or its application context is null.
 */
package unnamed;

import android.content.Context;

public final class ApplicationContextHolder {

    public final Context applicationContext;

    public ApplicationContextHolder(Context context) {
        com.google.android.gms.common.internal.Preconditions.checkNotNull(context);
        Context applicationContext = context.getApplicationContext();
        com.google.android.gms.common.internal.Preconditions.checkNotNull(applicationContext);
        this.applicationContext = applicationContext;
    }
}
