/*
 * Returns whether the API level is 24 or later.
 */
package unnamed;

import android.os.Build;

public final class VersionChecks {
	static {
		isNougatOrLater();
	}

	public static boolean isNougatOrLater() {
		return Build.VERSION.SDK_INT >= 24;
	}
}
