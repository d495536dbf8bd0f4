package unnamed;

/**
 * Guava's Splitter, which SplitIterator cuts text for; its callers only hand it on.
 */
public final class Matcher2 {
}
