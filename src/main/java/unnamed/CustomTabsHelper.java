package unnamed;

import android.content.Context;

import androidx.browser.customtabs.CustomTabsClient;

/**
 * Finds the browser to open Custom Tabs in.
 */
public final class CustomTabsHelper {
    /** The package of the preferred browser that supports Custom Tabs, or null when none does. */
    public static String getPackageNameToUse(Context context) {
        // A null package list lets the library consider every installed browser.
        return CustomTabsClient.getPackageName(context, null);
    }
}
