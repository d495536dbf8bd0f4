/*
 * Receives Firebase Cloud Messaging messages and new tokens for the app. Messages go to Intercom
 * when Intercom recognises them, and otherwise to PushNotifier, which decides whether to show
 * them. Each new token is sent both to Intercom and to the application's PushListener.
 */
package com.calmelio.android.push

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import io.intercom.android.sdk.push.IntercomPushClient
import org.greenrobot.eventbus.EventBus
import unnamed.PushNotifier
import unnamed.PushListener

class PFCMessagingService : FirebaseMessagingService() {

    private val pushNotifier = PushNotifier(EventBus.getDefault())
    private val intercomPushClient = IntercomPushClient()

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        val data = remoteMessage.data

        when {
            // Intercom is checked first, so its pushes never reach pushNotifier. Messages that
            // match neither case are dropped without a notification.
            intercomPushClient.isIntercomPush(data) -> {
                intercomPushClient.handlePush(application, data)
            }
            pushNotifier.shouldShowNotification(data) -> {
                pushNotifier.showNotification(data)
            }
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The cast throws if the application context does not implement PushListener.
        intercomPushClient.sendTokenToIntercom(application, token)
        (applicationContext as PushListener).onPushToken(token)
    }
}
