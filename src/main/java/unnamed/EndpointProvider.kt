package unnamed

/**
 * Where the backend is: the API base URL and the client id the app identifies itself with.
 */
interface EndpointProvider {
    /**
     * Returns the backend's API base URL; clientId names the app to that same backend.
     */
    fun getBaseUrl(): String
    fun clientId(): String
}
