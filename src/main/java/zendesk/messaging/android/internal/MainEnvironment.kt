/*
 * Builds the conversation-screen message log objects from an Android Context. Every method
 * constructs new instances on each call, with nothing cached: messageLogEntryMapper creates a
 * container factory plus its own label provider and timestamp formatter, so the mapper and the
 * factory each hold separate instances of those two objects.
 */
package zendesk.messaging.android.internal

import android.content.Context
import zendesk.messaging.android.internal.conversationscreen.MessageContainerFactory
import zendesk.messaging.android.internal.conversationscreen.MessageLogEntryMapper
import zendesk.messaging.android.internal.conversationscreen.MessageLogLabelProvider
import zendesk.messaging.android.internal.conversationscreen.MessageLogTimestampFormatter

class MainEnvironment(private val context: Context) : Environment {

    fun messageContainerFactory(): MessageContainerFactory {
        return MessageContainerFactory(messageLogLabelProvider(), messageLogTimestampFormatter())
    }

    override fun messageLogEntryMapper(): MessageLogEntryMapper {
        return MessageLogEntryMapper(messageContainerFactory(), messageLogLabelProvider(), messageLogTimestampFormatter())
    }

    fun messageLogLabelProvider(): MessageLogLabelProvider {
        // Only the label provider and the timestamp formatter take the Context directly.
        return MessageLogLabelProvider(context)
    }

    fun messageLogTimestampFormatter(): MessageLogTimestampFormatter {
        return MessageLogTimestampFormatter(context)
    }
}
