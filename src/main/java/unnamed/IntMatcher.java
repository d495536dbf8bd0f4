/*
 * PatternMatcher that accepts exactly one integer code, value: alone, as a pair whose second
 * element is 0, or as a one-element array.
 */
package unnamed;

public final class IntMatcher extends PatternMatcher {
    /**
     * Shared instance with value 0 and flags 0.
     */
    public static final IntMatcher EMPTY = new IntMatcher("", 0, 0);
    public final int value;

    public IntMatcher(String pattern, int flags, int value) {
        super(pattern, flags);
        this.value = value;
    }

    public static IntMatcher empty() {
        return EMPTY;
    }

    @Override
    public boolean matchesSingle(int c) {
        return c == value;
    }

    @Override
    public boolean matchesPair(int c1, int c2) {
        return c1 == value && c2 == 0;
    }

    @Override
    public boolean matchesArray(int[] chars, int length) {
        // The length check runs first, so a zero-length array never reads chars[0].
        return length == 1 && chars[0] == value;
    }
}
