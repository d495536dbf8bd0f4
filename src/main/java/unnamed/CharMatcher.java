package unnamed;

/**
 * Decides for a single char whether it matches.
 */
public abstract class CharMatcher {
    public abstract boolean matches(char c);

    /** The index of the first matching char at or after start, or -1. */
    public int indexIn(CharSequence sequence, int start) {
        // A start at or past the length gives -1. A negative start fails in charAt.
        for (int i = start; i < sequence.length(); i++) {
            if (matches(sequence.charAt(i))) {
                return i;
            }
        }
        return -1;
    }
}
