package unnamed;

/**
 * The ads code's build variant, which picks the ad components it uses.
 */
public final class VariantConfig {
    public final Variant variant;

    public VariantConfig(Variant variant) {
        this.variant = variant;
    }

    /**
     * A build variant; index is one-based.
     */
    public enum Variant {
        DEMO(1),
        PROD(2);

        public final int index;

        /**
         * For both constants, index equals ordinal() plus one: DEMO is 1 and PROD is 2.
         */
        Variant(int index) {
            this.index = index;
        }
    }
}
