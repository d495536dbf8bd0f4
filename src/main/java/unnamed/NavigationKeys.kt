package unnamed

/**
 * Keys of the extras the main screen is opened with, and the app's page in the store.
 */
class NavigationKeys {
    companion object {
        /**
         * These key strings must match on both the writing and reading side of the extras.
         */
        val extrasKey = "KEY_MAIN_EXTRAS"
        val primaryFlagKey = "KEY_IS_LOGGED_IN"
        val secondaryFlagKey = "KEY_IS_RESTORING_SESSION"
        val externalLinkTarget = "market://details?id=com.calmelio.android"
    }
}
