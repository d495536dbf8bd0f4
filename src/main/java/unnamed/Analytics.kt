package unnamed

/**
 * Tracks the analytics events the screens send. It sends them to no outside service: each tracked
 * event is kept with its name and its properties as they stood when it was tracked.
 */
class Analytics {
    val trackedEvents = mutableListOf<Pair<String, Map<String, Any>>>()

    fun track(event: AnalyticsEvent) {
        trackedEvents += event.name to LinkedHashMap(event.properties)
    }
}
