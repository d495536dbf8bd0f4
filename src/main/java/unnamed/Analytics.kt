package unnamed

import com.calmelio.android.base.entities.Customer

/**
 * Tracks the analytics events the screens send. It sends them to no outside service: each tracked
 * event is kept with its name and its properties as they stood when it was tracked.
 */
class Analytics {
    /**
     * Entries are kept in the order they were tracked.
     */
    val trackedEvents = mutableListOf<Pair<String, Map<String, Any>>>()

    fun track(event: AnalyticsEvent) {
        // The properties are copied, so later additions to the event's map leave this recorded
        // entry as it was.
        trackedEvents += event.name to LinkedHashMap(event.properties)
    }

    /** The universal customer id of the identified user, null until one signs in. */
    var identifiedUser: String? = null
        private set

    fun setUser(customer: Customer) {
        identifiedUser = customer.universalCustomerId
    }

    fun setUserId(universalCustomerId: String) {
        identifiedUser = universalCustomerId
    }
}
