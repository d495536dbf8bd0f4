/*
 * String-valued flag read from SharedPreferences under the flag name; parseValue returns the text
 * unchanged.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Log;

public final class StringFlag extends GservicesFlag<String> {
  public StringFlag(GservicesFlagConfig flagConfig, String flagName, String defaultValue) {
    super(flagConfig, flagName, defaultValue, null);
  }

  @Override
  public final Object readValue(SharedPreferences preferences) {
    return this.readString(preferences);
  }

  @Override
  public final Object parseValue(String value) {
    return value;
  }

  public final String readString(SharedPreferences preferences) {
    try {
      // A missing key gives null. A non-string value under the name throws ClassCastException,
      // which is logged and also becomes null, so callers cannot tell the two cases apart.
      return preferences.getString(this.name, (String) null);
    } catch (ClassCastException e) {
      String flagName = String.valueOf(this.name);
      // With an empty name, only the message prefix is logged.
      Log.e("PhenotypeFlag", flagName.length() != 0 ? "Invalid string value in SharedPreferences for ".concat(flagName) : new String("Invalid string value in SharedPreferences for "), e);
      return null;
    }
  }
}
