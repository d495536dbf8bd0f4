package unnamed;

/**
 * Decides for a single char whether it matches.
 */
public abstract class CharMatcher {
    public abstract boolean matches(char c);
}
