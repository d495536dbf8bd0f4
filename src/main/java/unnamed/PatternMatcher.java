package unnamed;

/**
 * A name with its hash that matches codes given as one int, a pair, or an array of a length.
 */
public abstract class PatternMatcher {
    public final String name;
    public final int hash;

    public PatternMatcher(String name, int hash) {
        this.name = name;
        this.hash = hash;
    }

    public abstract boolean matchesSingle(int c);

    public abstract boolean matchesPair(int c1, int c2);

    /**
     * length tells how many entries of chars belong to the code.
     */
    public abstract boolean matchesArray(int[] chars, int length);
}
