/*
 * Immutable wrapper around one ValueWrapper, set at construction and read through getValue.
 */
package unnamed;

public final class ValueHolder {
    public final ValueWrapper value;

    public ValueHolder(final ValueWrapper value) {
        this.value = value;
    }

    public final ValueWrapper getValue() {
        return this.value;
    }
}
