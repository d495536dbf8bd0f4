package unnamed

/**
 * Analytics events of signing in.
 */
object AuthEvents {
    /**
     * One shared event, so properties added to it stay for later tracks.
     */
    val UserIdentified = AnalyticsEvent("User identified", null, 2, null)
}
