/*
 * Initializes the messaging manager for the given app id with the default messaging factory, then
 * hands any push token to push notifications, using the application from MessagingSetup.
 */
package messaging

import messaging2.MessagingManager
import zendesk.messaging.android.DefaultMessagingFactory
import zendesk.messaging.android.push.PushNotifications

class PushTokenInitializer(
    private val module: MessagingSetup,
    private val appId: String,
    private val pushToken: String?
) {
    // Returns null when there is no push token to register.
    suspend operator fun invoke(): Unit? = module.run {
        // Initialization happens first and runs even when there is no token.
        MessagingManager.initialize(application, appId, DefaultMessagingFactory())
        pushToken?.let { PushNotifications.updatePushNotificationToken(it) }
    }
}
