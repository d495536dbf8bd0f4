/*
 * Holds one char to match. Instances come only from matching(), because the constructor is
 * private.
 */
package unnamed;

/**
 * Matches one character (Guava's CharMatcher.is).
 */
public final class CharMatchers {
    public final char match;

    private CharMatchers(char match) {
        this.match = match;
    }

    public static CharMatchers matching(char match) {
        return new CharMatchers(match);
    }
}
