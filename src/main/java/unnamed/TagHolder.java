package unnamed;

/**
 * Holds the tag a vy module is given (plain).
 */
public final class TagHolder {
    /**
     * Set once in the constructor, and null is not checked.
     */
    public final String tag;

    public TagHolder(String tag) {
        this.tag = tag;
    }
}
