package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.calmelio.android.R
import com.calmelio.android.ui.onboarding.OnboardingActivity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Hands the app's own pushes (those with a title or body to show) over the event bus, as a [Push]
 * carrying the push data, to the [Poster] the application registers.
 */
class PushNotifier(private val eventBus: EventBus) {
    class Push(val data: Map<String, String>)

    /**
     * A push with neither a title nor a body is not shown; an empty string counts as missing.
     */
    fun shouldShowNotification(data: Map<String, String>) =
        !data["title"].isNullOrEmpty() || !data["body"].isNullOrEmpty()

    fun showNotification(data: Map<String, String>) {
        /**
         * Nothing here shows the push; only a registered Poster does.
         */
        eventBus.post(Push(data))
    }

    /** Shows each push as a notification; tapping it opens the app with the push data as extras. */
    class Poster(private val context: Context) {
        private var count = 0

        @Subscribe
        fun onPush(push: Push) {
            val manager = NotificationManagerCompat.from(context)
            // Re-creating an existing channel only updates its name, so this can run on every
            // push.
            manager.createNotificationChannel(
                NotificationChannelCompat.Builder(CHANNEL, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                    .setName(context.getString(R.string.push_notification_channel)).build()
            )
            // NEW_TASK because the context need not be an activity.
            val open = Intent(context, OnboardingActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Every data entry becomes a string extra, title and body included.
            push.data.forEach { (key, value) -> open.putExtra(key, value) }
            // A new id per push, starting at 1 for each Poster, so notifications don't replace
            // each other. The id is also the PendingIntent request code, so with UPDATE_CURRENT
            // each intent keeps its own extras.
            val id = ++count
            // FLAG_IMMUTABLE is required for PendingIntents from Android 12 on.
            val notification = NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(R.drawable.img_pfc_logo)
                .setContentTitle(push.data["title"])
                .setContentText(push.data["body"])
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, id, open,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
                .build()
            manager.notify(id, notification)
        }
    }

    companion object {
        const val CHANNEL = "push"
    }
}
