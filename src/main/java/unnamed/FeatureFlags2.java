/*
 * Registers two safe-browsing config flags when the class loads; only the debug flag, default
 * false, is kept in a field.
 */
package unnamed;

public final class FeatureFlags2 {
  public static ConfigFlag<Boolean> safeBrowsingDebugFlag;

  static {
    ConfigFlag.ofString("gads:safe_browsing:api_key", "YOUR_SAFE_BROWSING_API_KEY");
    safeBrowsingDebugFlag = ConfigFlag.ofBoolean("gads:safe_browsing:debug", false);
  }
}
