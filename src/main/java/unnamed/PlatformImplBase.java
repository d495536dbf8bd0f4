/*
 * Holds a name and two ints and makes equality and hashing use all three, so instances work as map
 * keys or set members.
 */
package unnamed;

import java.util.Objects;

/**
 * PlatformImpl below API 28: keeps the package name, pid and uid and compares by them.
 */
public class PlatformImplBase implements PlatformImpl {
    public final String name;
    public final int type;
    public final int id;

    public PlatformImplBase(String name, int type, int id) {
        this.name = name;
        this.type = type;
        this.id = id;
    }

    @Override
    public boolean equals(Object object) {
        // instanceof also accepts subclasses and returns false for null instead of throwing.
        if (!(object instanceof PlatformImplBase)) {
            return false;
        }
        PlatformImplBase other = (PlatformImplBase) object;
        // The name field is dereferenced here, so it must be non-null.
        return name.equals(other.name) && type == other.type && id == other.id;
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, type, id);
    }
}
