package unnamed;

/**
 * Marker type of a feature; it has no members.
 */
public interface FeatureMarker {
}
