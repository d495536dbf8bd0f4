/*
 * Declares boolean configuration flags, each keyed by a gads string with a default value.
 */
package unnamed;

public final class FeatureFlags {
    /**
     * Defaults to false, unlike the flags created in the static block, which default to true.
     */
    public static ConfigFlag<Boolean> adapterInitializationRedButton = ConfigFlag.ofBoolean("gads:adapter_initialization:red_button", false);
    public static ConfigFlag<Boolean> adaptiveBannerFailInvalidAdSize;
    public static ConfigFlag<Boolean> sdkUseDynamicModule;

    static {
        ConfigFlag.ofBoolean("gads:ad_serving:enabled", true);
        adaptiveBannerFailInvalidAdSize = ConfigFlag.ofBoolean("gads:adaptive_banner:fail_invalid_ad_size", true);
        sdkUseDynamicModule = ConfigFlag.ofBoolean("gads:sdk_use_dynamic_module", true);
    }
}
