// Stand-in for the Customer.io SDK's push module (io.customer.messagingpush), which no registry
// serves. A messaging service is not rebuilt: it shows no pushes of its own, and hands a new
// device token on to the SDK instance.
package io.customer.messagingpush

import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import io.customer.sdk.CustomerIO

class CustomerIOFirebaseMessagingService {
    companion object {
        /** Whether the SDK took and showed the push; it shows none, so the app handles each push. */
        @JvmStatic
        fun onMessageReceived(context: Context, remoteMessage: RemoteMessage, handleNotificationTrigger: Boolean): Boolean = false

        /** Registers the token with the SDK once it is built; before that there is no profile to keep it. */
        @JvmStatic
        fun onNewToken(context: Context, token: String) {
            CustomerIO.current?.registerDeviceToken(token)
        }
    }
}
