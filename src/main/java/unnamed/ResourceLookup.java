package unnamed;

import android.content.Context;
import android.content.res.Resources;

/**
 * Finds a string resource by name in a package's resources.
 */
public final class ResourceLookup {
    /**
     * The string named in the package, or null when the package has none of that name.
     */
    public static String findString(String name, Resources resources, String packageName) {
        // getIdentifier returns 0 when no resource has that name; 0 is never a valid id.
        int id = resources.getIdentifier(name, "string", packageName);
        if (id == 0) {
            return null;
        }
        try {
            return resources.getString(id);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    public static String resolvePackageName(Context context) {
        return context.getPackageName();
    }
}
