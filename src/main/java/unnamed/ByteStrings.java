package unnamed;

/**
 * Marker type of ByteRangeCopier's second constructor.
 */
final class ByteStrings {
    /**
     * The constructor is private, so no instance exists.
     */
    private ByteStrings() {
    }
}
