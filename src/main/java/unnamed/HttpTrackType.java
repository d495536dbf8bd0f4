package unnamed;

/**
 * The type of a tracked URL ping.
 */
public enum HttpTrackType {
    /**
     * The only type; a switch on it has just this one case.
     */
    TRACK
}
