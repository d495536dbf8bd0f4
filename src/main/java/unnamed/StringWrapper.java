/*
 * Key that wraps a string and compares, hashes and prints exactly as that string, so two wrappers
 * holding equal text act as the same key.
 */
package unnamed;

public final class StringWrapper implements Key {
    public final String value;

    public StringWrapper(String str) {
        this.value = str;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof StringWrapper)) {
            return false;
        }
        return this.value.equals(((StringWrapper) obj).value);
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    public final String toString() {
        return this.value;
    }
}
