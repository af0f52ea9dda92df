/*
 * Message mapper that marks the resend event's message as FAILED and passes all other messages
 * through as they are.
 */
package app.conversation.sync

import app.event.ConversationEvents
import app.mapper.MessageStatus
import zendesk.conversationkit.android.model.Message

class MarkMessageFailedMapper(
    private val event: ConversationEvents.ResendEvent
) : (Message) -> Message {
    override fun invoke(message: Message): Message {
        // Only the id is compared, so a message with a different id is left untouched.
        return if (message.id == event.message.id)
            message.copy(status = MessageStatus.FAILED)
        else
            message
    }
}
