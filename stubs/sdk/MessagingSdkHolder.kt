// Stand-in for the support-chat SDK (zendesk.*, its conversation kit and their shrunk internal
// packages), which no registry serves. Written from the app's calls only. The chat service it
// talks to cannot be reached, so initialising the SDK fails and no conversation is ever loaded.
package sdk

import android.content.Context
import android.util.Log
import app.messaging.MessagingNotifier

/** The messaging of an SDK that is not initialised: it shows nothing and logs why. */
object MessagingSdkHolder : MessagingNotifier {
    override fun showMessaging(context: Context) {
        Log.w("Messaging", "Messaging is not initialised: nothing to show")
    }

    override fun showMessaging(context: Context, profileEntryId: Int) = showMessaging(context)
}
