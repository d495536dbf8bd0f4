/*
 * Hands out NetworkModule's debug SharedPreferences, throwing NullPointerException through
 * Dagger's checkNotNull if none is provided.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

public final class PreferencesProvider {

  public static SharedPreferences getSharedPreferences(Context context) {
    return Preconditions.checkNotNull(
        NetworkModule.INSTANCE.provideDebugPreferences(context)
    );
  }
}
