package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Supplies the module's shared preferences for the given context.
 */
public final class PreferencesProvider implements PreferenceProvider {

  public static SharedPreferences getSharedPreferences(Context context) {
    // Checks that the module did not return null.
    return ProviderChecks.checkNotNull(
        PreferencesModule.INSTANCE.provideSharedPreferences(context)
    );
  }
}
