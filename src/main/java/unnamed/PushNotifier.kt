package unnamed

import org.greenrobot.eventbus.EventBus

/**
 * Hands the app's own pushes (those with a title or body to show) to the open screens through the
 * event bus, as a [Push] carrying the push data.
 */
class PushNotifier(private val eventBus: EventBus) {
    class Push(val data: Map<String, String>)

    fun shouldShowNotification(data: Map<String, String>) =
        !data["title"].isNullOrEmpty() || !data["body"].isNullOrEmpty()

    fun showNotification(data: Map<String, String>) {
        eventBus.post(Push(data))
    }
}
