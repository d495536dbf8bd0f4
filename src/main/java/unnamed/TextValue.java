/*
 * Immutable holder for one String, read through getValue.
 */
package unnamed;

public final class TextValue {
    public final String value;

    public TextValue(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
