package unnamed;

/**
 * R8's switch map over VariantConfig.Variant: the case of each variant, by its index less one.
 */
public final class VariantSwitchMap {
    /**
     * Indexed by ordinal: DEMO maps to case 1 and PROD to case 2.
     */
    public static final int[] mapping = {1, 2};

    private VariantSwitchMap() {
    }
}
