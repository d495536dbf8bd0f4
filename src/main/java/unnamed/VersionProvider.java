package unnamed;

import kotlin.KotlinVersion;

/**
 * The version of the Kotlin standard library on the class path.
 */
public final class VersionProvider {
    public static Version current() {
        KotlinVersion v = KotlinVersion.CURRENT;
        // It is read at run time, so it gives the version of the standard library actually loaded.
        return new Version(v.getMajor(), v.getMinor(), v.getPatch());
    }
}
