/*
 * Declares showMessaging for a Context, plus an overload that also takes a profile entry id.
 */
package app.messaging

import android.content.Context

interface MessagingNotifier {

    fun showMessaging(context: Context)

    fun showMessaging(context: Context, profileEntryId: Int)

}
