/*
 * Immutable settings shared by the flags it defines: an optional authority, a content Uri, a name
 * prefix and suffix, and two switches. The define methods pass this config, a name and a default
 * to GservicesFlag factories. withPrefix and withSuffix return copies that differ in one field and
 * leave the original unchanged. The static accessors read the same public fields of a given
 * instance.
 */
package unnamed;

import android.net.Uri;

public final class GservicesFlagConfig {
  public final boolean skipGservices;
  public final boolean overrideEnabled;
  public final Uri uri;
  public final String authority;
  public final String prefix;
  public final String suffix;

  public GservicesFlagConfig(Uri uri) {
    // Single-Uri form with no authority, an empty prefix and suffix, and both switches off.
    this(null, uri, "", "", false, false);
  }

  public GservicesFlagConfig(
      String authority,
      Uri uri,
      String prefix,
      String suffix,
      boolean skipGservices,
      boolean overrideEnabled) {
    this.authority = authority;
    this.uri = uri;
    this.prefix = prefix;
    this.suffix = suffix;
    this.skipGservices = skipGservices;
    this.overrideEnabled = overrideEnabled;
  }

  public final <T> GservicesFlag<T> defineFlag(
      String name, T defaultValue, com.google.android.gms.internal.clearcut.b<T> parsedValueRetriever) {
    return GservicesFlag.create(this, name, defaultValue, parsedValueRetriever);
  }

  /**
   * The flag is created with the given defaultValue as its default.
   */
  public final GservicesFlag<String> defineString(String name, String defaultValue) {
    return GservicesFlag.createString(this, name, defaultValue);
  }

  /**
   * The flag is created with the given defaultValue as its default.
   */
  public final GservicesFlag<Boolean> defineBoolean(String name, boolean defaultValue) {
    return GservicesFlag.createBoolean(this, name, defaultValue);
  }

  public final GservicesFlagConfig withPrefix(String prefix) {
    // A prefix cannot be combined with skipGservices, so this throws IllegalStateException.
    // withSuffix has no such check.
    if (skipGservices) {
      throw new IllegalStateException("Cannot set GServices prefix and skip GServices");
    }
    // The copy keeps authority, uri, suffix and both switches.
    return new GservicesFlagConfig(authority, uri, prefix, suffix, skipGservices, overrideEnabled);
  }

  public final GservicesFlagConfig withSuffix(String suffix) {
    return new GservicesFlagConfig(authority, uri, prefix, suffix, skipGservices, overrideEnabled);
  }

  public static String getAuthority(GservicesFlagConfig gservicesFlagConfig) {
    return gservicesFlagConfig.authority;
  }

  public static Uri getUri(GservicesFlagConfig gservicesFlagConfig) {
    return gservicesFlagConfig.uri;
  }

  public static String getPrefix(GservicesFlagConfig gservicesFlagConfig) {
    return gservicesFlagConfig.prefix;
  }

  public static String getSuffix(GservicesFlagConfig gservicesFlagConfig) {
    return gservicesFlagConfig.suffix;
  }

  public static boolean isOverrideEnabled(GservicesFlagConfig gservicesFlagConfig) {
    return gservicesFlagConfig.overrideEnabled;
  }

  public static boolean isSkipGservices(GservicesFlagConfig gservicesFlagConfig) {
    return gservicesFlagConfig.skipGservices;
  }
}
