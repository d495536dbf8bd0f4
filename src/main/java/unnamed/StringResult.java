package unnamed;

/**
 * A string the ads pipeline hands on as its result.
 */
public final class StringResult {
    /**
     * Set once in the constructor and never changed.
     */
    public final String value;

    public StringResult(String value) {
        this.value = value;
    }
}
