package unnamed

import android.content.SharedPreferences
import com.calmelio.android.api.ApiEnvironment

/**
 * Endpoint of the environment kept in the debug preferences (PRODUCTION unless one was chosen).
 * The system property calmelio.api.baseUrl, when set, overrides the base URL.
 */
class PreferencesEndpointProvider(private val prefs: SharedPreferences) : EndpointProvider {

    /**
     * Read from the preferences on every access, so a newly chosen environment applies without a
     * restart.
     */
    private val environment: ApiEnvironment
        get() = ApiEnvironment.companion.fromBaseUrl(
            prefs.getString(KEY_ENDPOINT, null) ?: ApiEnvironment.PRODUCTION.baseUrl
        )

    /**
     * The property wins over the stored environment; clientId still follows the environment.
     */
    override fun getBaseUrl(): String = System.getProperty(BASE_URL_PROPERTY) ?: environment.baseUrl

    override fun clientId(): String = environment.clientId

    companion object {
        const val BASE_URL_PROPERTY = "calmelio.api.baseUrl"
        const val KEY_ENDPOINT = "endpoint"
    }
}
