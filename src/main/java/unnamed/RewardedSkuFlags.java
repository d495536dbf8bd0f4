package unnamed;

public final class RewardedSkuFlags {

    /**
     * Enabled by default; the key string names the flag in config.
     */
    public static FeatureFlag<Boolean> rewardedSkuEnabled = FeatureFlag.define("gads:rewarded_sku:enabled", true);

    static {
        // Registered without keeping a reference
        FeatureFlag.define("gads:rewarded_sku:override_test:enabled", false);
    }
}
