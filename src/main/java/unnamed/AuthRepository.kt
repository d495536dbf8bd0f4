/*
 * Creates a junior session in two server calls. Default reads two stored values from AppSettings
 * and sends the refresh-token id in an authentication request. It then hashes the stored refresh
 * token together with the returned challenge and posts the hash, the challenge and the id to
 * create the session. Both calls run on the IO dispatcher. A missing credential or a failed API
 * call ends the flow early with an Empty or Error result.
 */
package unnamed

import com.calmelio.android.api.Api
import com.calmelio.android.api.entities.CreateJuniorSessionRequest
import com.calmelio.android.api.entities.SessionResponse
import com.calmelio.android.api.model.JuniorAuthRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

interface AuthRepository {
    /**
     * Whether both stored junior credentials are present.
     */
    fun hasJuniorCredentials(): Boolean

    /**
     * Requests an authentication challenge, hashes it together with the stored credential
     * and creates a junior session on the server.
     */
    suspend fun getJuniorSession(requestType: String): Result<SessionResponse>

    class Default(
        private val api: Api,
        private val prefs: AppSettings
    ) : AuthRepository {

        override fun hasJuniorCredentials(): Boolean {
            return prefs.getJuniorRefreshToken() != null && prefs.getJuniorRefreshTokenId() != null
        }

        override suspend fun getJuniorSession(requestType: String): Result<SessionResponse> =
            withContext(Dispatchers.IO) {
                val userId = prefs.getJuniorRefreshToken()
                val devicePublicKey = prefs.getJuniorRefreshTokenId()
                // If either value is missing, the method returns Empty before any network call, so
                // it agrees with hasJuniorCredentials.
                if (userId == null || devicePublicKey == null) {
                    return@withContext Result.Empty()
                }

                val authRequest = JuniorAuthRequest(devicePublicKey)
                val authResponse = api.juniorAuthenticate(authRequest).await()
                if (authResponse !is ApiResult.ApiCallSuccess) {
                    return@withContext Result.Error(authResponse.error)
                }
                // If the call succeeds with a null body, authChallenge stays null and no session
                // request is built.
                val authChallenge = authResponse.body?.let { DtoMapping.mapper.mapJuniorAuth(it) }

                // The hash input is the stored token followed directly by the challenge: token
                // "ab" and challenge "cd" give sha256 of "abcd". The request carries requestType,
                // the stored id, the raw challenge and that hash, in that order.
                val result = authChallenge?.let { auth ->
                    val stringToVerify = (userId + auth.challenge).sha256()
                    CreateJuniorSessionRequest(
                        requestType,
                        devicePublicKey,
                        auth.challenge,
                        stringToVerify
                    ).let { request ->
                        val response = api.createJuniorSession(request).await()
                        // A failed session call returns its error from the whole withContext
                        // block, not just from this let.
                        if (response !is ApiResult.ApiCallSuccess) {
                            return@withContext Result.Error(response.error)
                        }
                        response
                    }
                }
                // A challenge that could not be mapped leaves no response and fails on this cast
                Result.Success((result as ApiResult.ApiCallSuccess<SessionResponse>).body!!)
            }
    }
}
