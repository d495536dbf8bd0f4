/*
 * Immutable wrapper around a string whose toString returns that string unchanged.
 */
package unnamed;

public final class Label {
    public final String value;

    public Label(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value;
    }
}
