/*
 * Boolean flag that reads its value from JSON, SharedPreferences or a Bundle and writes it to
 * preferences, falling back to the constructor's default when the key is absent.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class BooleanFlag extends Flag {
  public BooleanFlag(int i, String str, Boolean defaultValue) {
    super(i, str, defaultValue, null);
  }

  @Override
  public final void writeToPreferences(SharedPreferences.Editor editor, Object obj) {
    Boolean bool = (Boolean) obj;
    editor.putBoolean(getKey(), bool.booleanValue());
  }

  @Override
  public final Object readFromJson(JSONObject jsonObject) {
    return Boolean.valueOf(jsonObject.optBoolean(getKey(), ((Boolean) getDefaultValue()).booleanValue()));
  }

  @Override
  public final Object readFromPreferences(SharedPreferences sharedPreferences) {
    return Boolean.valueOf(sharedPreferences.getBoolean(getKey(), ((Boolean) getDefaultValue()).booleanValue()));
  }

  @Override
  public final Object readFromBundle(Bundle bundle) {
    String valueOf = String.valueOf(getKey());
    // Both branches build the key with com.google.android.gms.ads.flag. in front of it. The
    // presence check matters because Bundle.getBoolean returns false for a missing key, not the
    // flag's default.
    if (bundle.containsKey(valueOf.length() != 0 ? "com.google.android.gms.ads.flag.".concat(valueOf) : new String("com.google.android.gms.ads.flag."))) {
      String bundleKey = String.valueOf(getKey());
      return Boolean.valueOf(bundle.getBoolean(bundleKey.length() != 0 ? "com.google.android.gms.ads.flag.".concat(bundleKey) : new String("com.google.android.gms.ads.flag.")));
    }
    return (Boolean) getDefaultValue();
  }
}
