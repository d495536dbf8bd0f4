package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Reads the app's package info through the package manager.
 */
public final class PackageInfoReader {
    public final Context context;
    /**
     * Taken apart from the context, so a caller may pass any package manager.
     */
    public final PackageManager packageManager;

    public PackageInfoReader(Context context, PackageManager packageManager) {
        this.context = context;
        this.packageManager = packageManager;
    }
}
