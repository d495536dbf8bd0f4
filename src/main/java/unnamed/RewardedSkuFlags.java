/*
 * Declares two boolean config flags and keeps only the first, which defaults to true, in a static
 * field.
 */
package unnamed;

public final class RewardedSkuFlags {

    public static ConfigFlag<Boolean> rewardedSkuEnabled = ConfigFlag.ofBoolean("gads:rewarded_sku:enabled", true);

    static {
        // Registered without keeping a reference
        ConfigFlag.ofBoolean("gads:rewarded_sku:override_test:enabled", false);
    }
}
