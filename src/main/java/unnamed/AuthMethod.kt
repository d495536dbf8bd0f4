package unnamed

import android.content.SharedPreferences
import com.calmelio.android.api.ApiEnvironment

/**
 * The sign-in method, chosen in the debug preferences; BankID unless they name another.
 */
enum class AuthMethod(val displayName: String) {
    BANK_ID("BankID");

    companion object {
        fun getPreferenceKey(prefs: SharedPreferences): String? = prefs.getString("auth_method", null)

        fun fromAuthId(id: String?): AuthMethod = values().firstOrNull { it.name == id } ?: BANK_ID

        /**
         * BankID's calls go to the "bankid" path of the environment's API host unless the debug
         * preferences name another host.
         */
        fun getApiHost(env: ApiEnvironment, prefs: SharedPreferences): String =
            prefs.getString("bankid_host", null) ?: "${env.baseUrl}/bankid"

        /** Whether BankID is opened on this device, so its order is started automatically. */
        fun fromPreferences(prefs: SharedPreferences): Boolean = fromAuthId(getPreferenceKey(prefs)) == BANK_ID

        /** The BankID settings for the environment, or null when another method is chosen. */
        fun resolveConfig(env: ApiEnvironment, prefs: SharedPreferences): BankIdConfig? =
            if (fromAuthId(getPreferenceKey(prefs)) == BANK_ID) BankIdConfig(getApiHost(env, prefs), env.clientId) else null
    }
}
