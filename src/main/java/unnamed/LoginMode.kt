package unnamed

/**
 * How the user signs in from the login screen.
 */
enum class LoginMode {
    DEFAULT;

    /** Asks the onboarding activity to start the sign-in. */
    fun toEvent(): Event2 = Event(this)

    /**
     * Every Event is named "login"; mode tells which sign-in is meant.
     */
    class Event(val mode: LoginMode) : Event2("login")
}
