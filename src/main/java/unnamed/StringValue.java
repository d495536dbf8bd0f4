package unnamed;

/**
 * A string the ads components inject under its own type.
 */
public final class StringValue {
    /**
     * Set once in the constructor; the wrapper holds nothing else.
     */
    public final String value;

    public StringValue(String value) {
        this.value = value;
    }
}
