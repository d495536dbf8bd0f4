package unnamed;

/**
 * Tells whether a number is one of the values of an enum of codes.
 */
public interface IntValidator {
    /**
     * True only for numbers that are one of the enum's codes; any other number is rejected.
     */
    boolean isValidCode(int code);
}
