package unnamed

/**
 * Analytics events of moving between the app's activities.
 */
object Navigation {
    /**
     * One shared object, so every report of it is the same event instance.
     */
    object MainOpened : AnalyticsEvent("Main opened", null, 2, null)
}
