// Stand-in for the support-chat SDK (zendesk.*, its conversation kit and their shrunk internal
// packages), which no registry serves. Written from the app's calls only. The chat service it
// talks to cannot be reached, so initialising the SDK fails and no conversation is ever loaded.
package zendesk.messaging.android

import android.content.Context
import android.util.Log
import app.messaging.MessagingFactory
import app.messaging.MessagingNotifier

/** Makes the SDK's messaging for a channel; the conversation screen itself is not rebuilt. */
class DefaultMessagingFactory : MessagingFactory {
    override fun create(dependencies: MessagingFactory.MessagingDependencies): MessagingNotifier =
        object : MessagingNotifier {
            override fun showMessaging(context: Context) {
                Log.w("Messaging", "No conversation screen for channel ${dependencies.credentials.key}")
            }

            override fun showMessaging(context: Context, profileEntryId: Int) = showMessaging(context)
        }
}
