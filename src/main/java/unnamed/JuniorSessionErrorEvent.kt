package unnamed

/**
 * Analytics event: a junior session that could not be created.
 */
object JuniorSessionErrorEvent : AnalyticsEvent("Junior session error", null, 2, null)
