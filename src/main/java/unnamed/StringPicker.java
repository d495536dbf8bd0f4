package unnamed;

/**
 * Picks one of two strings.
 */
public abstract class StringPicker {
    /**
     * Which of the two is returned is left to the subclass.
     */
    public abstract String pickNonNull(String s, String s2);
}
