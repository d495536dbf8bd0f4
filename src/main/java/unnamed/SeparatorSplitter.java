/*
 * Splits text wherever the outer separator matcher matches, treating every separator as one
 * character wide.
 */
package unnamed;

public final class SeparatorSplitter extends SplitIterator {
    public final Outer outer;

    public SeparatorSplitter(Outer outer, Matcher2 matcher, CharSequence charSequence) {
        super(matcher, charSequence);
        this.outer = outer;
    }

    @Override
    public final int separatorStart(int i) {
        return this.outer.separatorMatcher.indexIn(this.toSplit, i);
    }

    @Override
    public final int separatorEnd(int i) {
        // A match at index 5 resumes splitting at 6.
        return i + 1;
    }
}
