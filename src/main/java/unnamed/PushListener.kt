package unnamed

/**
 * The application: receives a new push token, to register it with the backend and Intercom.
 */
interface PushListener {
    /**
     * May be called more than once; register each token that arrives.
     */
    fun onPushToken(token: String)
}
