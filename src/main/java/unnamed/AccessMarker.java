package unnamed;

/**
 * Marker parameter of the synthetic constructors the library copies keep; always passed as null.
 */
public final class AccessMarker {
    /**
     * Private and never called, so no instance exists and only null can be passed.
     */
    private AccessMarker() {
    }
}
