package unnamed;

public final class FeatureFlags2 {
  public static AdsFlag<Boolean> safeBrowsingDebugFlag;

  static {
    AdsFlag.ofString("gads:safe_browsing:api_key", "YOUR_SAFE_BROWSING_API_KEY");
    // Defaults to false.
    safeBrowsingDebugFlag = AdsFlag.ofBoolean("gads:safe_browsing:debug", false);
  }
}
