/*
 * Extends FeatureMarker without adding members, so it only narrows the type.
 */
package unnamed;

public interface ExtraFeatureMarker extends FeatureMarker {
}
