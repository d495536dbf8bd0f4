/*
 * Holds an immutable major.minor.patch version and packs it into a single int code that alone
 * decides ordering, equality and the hash. Each part must lie in 0..255. defaultVersion is set
 * once, when the class loads, from VersionProvider.current().
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Version implements Comparable<Version> {
    public static final Version defaultVersion;
    public final int major;
    public final int minor;
    public final int patch;
    public final int code;

    static {
        new Companion(null);
        defaultVersion = VersionProvider.current();
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public Version(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        // Packing happens in the constructor, so out-of-range parts throw before any Version
        // exists.
        this.code = encode(major, minor, patch);
    }

    @Override
    public int compareTo(Version other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Subtraction cannot overflow: codes lie in 0..16777215, so the difference always fits in
        // an int.
        return this.code - other.code;
    }

    public final int encode(int major, int minor, int patch) {
        // Example: 1.2.3 packs to 65536 + 512 + 3 = 66051; 1.256.0 throws instead, because 256
        // would spill into the major's bits.
        if (major < 0 || 255 < major || minor < 0 || 255 < minor || patch < 0 || 255 < patch) {
            throw new IllegalArgumentException("Version components are out of range: " + major + "." + minor + "." + patch);
        }
        return (major << 16) + (minor << 8) + patch;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        Version version = other instanceof Version ? (Version) other : null;
        // Versions with equal parts have equal codes, so equals agrees with compareTo and
        // hashCode.
        return version != null && this.code == version.code;
    }

    @Override
    public int hashCode() {
        return this.code;
    }

    @Override
    public String toString() {
        return this.major + "." + this.minor + "." + this.patch;
    }
}
