package unnamed;

/**
 * Guava's Splitter.SplittingIterator (private there): the text a splitter cuts into pieces, with
 * the subclass finding where each separator starts and ends.
 */
public abstract class SplitIterator {
    public final Matcher2 splitter;
    /**
     * Positions given to and returned by separatorStart and separatorEnd index into this text.
     */
    public final CharSequence toSplit;

    public SplitIterator(Matcher2 splitter, CharSequence toSplit) {
        this.splitter = splitter;
        this.toSplit = toSplit;
    }

    /** The start of the next separator at or after start, or -1 when none is left. */
    public abstract int separatorStart(int start);

    /** The position just past the separator that starts at separatorPosition. */
    public abstract int separatorEnd(int separatorPosition);
}
