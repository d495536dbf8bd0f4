package unnamed;

/**
 * The strategy of Guava's Splitter.on(CharMatcher): it splits at each char its matcher matches.
 */
public final class Outer {
    /**
     * The string is split at every char for which this matcher returns true.
     */
    public final CharMatcher separatorMatcher;

    public Outer(CharMatcher separatorMatcher) {
        this.separatorMatcher = separatorMatcher;
    }
}
