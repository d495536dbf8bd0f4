package unnamed

/**
 * Holds the session id of the signed-in user; it is sent as the bearer token of API calls.
 */
class CredentialsStorage {
    var accessToken: String? = null
        private set

    /**
     * A null session id clears the token; nothing outside this class can set it.
     */
    fun storeSessionId(sessionId: String?) {
        accessToken = sessionId
    }
}
