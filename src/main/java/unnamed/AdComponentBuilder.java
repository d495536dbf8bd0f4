package unnamed;

/**
 * Builds the component of a loaded ad.
 */
public interface AdComponentBuilder<AdT> {
    /**
     * AdT types only the builder; build() returns the untyped AdComponent.
     */
    AdComponent build();
}
