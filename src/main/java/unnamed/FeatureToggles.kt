package unnamed

import javax.inject.Inject

/** Switches of features; the app has no remote source for them, so each holds its release value. */
class FeatureToggles @Inject constructor() {
    /**
     * Static so Java callers need no instance. Changing the value changes the offers shown.
     */
    companion object {
        /** The offers let the customer pick Premium or Basic. */
        @JvmStatic
        fun selectPremiumOrBasic(): Boolean = true
    }
}
