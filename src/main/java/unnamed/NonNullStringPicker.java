/*
 * Returns the first string unless it is null; then returns the second.
 */
package unnamed;

public final class NonNullStringPicker extends StringPicker {
    @Override
    public final String pickNonNull(final String s, final String s2) {
        if (s != null) {
            return s;
        }
        return s2;
    }
}
