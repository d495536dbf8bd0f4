package unnamed

/**
 * Tells SessionKeeper whether the user was active since the session was last renewed: only then is
 * the session renewed when its timer fires; otherwise it is left to expire.
 */
interface SessionEvaluator {
    fun hasRecentActivity(): Boolean
}
