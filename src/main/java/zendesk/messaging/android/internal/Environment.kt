/*
 * Supplies a MessageLogEntryMapper, and the companion's main function returns a Context-backed
 * MainEnvironment as the implementation.
 */
package zendesk.messaging.android.internal

import android.content.Context
import zendesk.messaging.android.internal.conversationscreen.MessageLogEntryMapper

interface Environment {

    fun messageLogEntryMapper(): MessageLogEntryMapper

    companion object {
        fun main(context: Context): Environment {
            return MainEnvironment(context)
        }
    }
}
