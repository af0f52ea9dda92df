/*
 * Message mapper that sets the FAILED status on the message that matches the upload event's
 * message and returns every other message unchanged.
 */
package app.conversation.sync

import app.event.ConversationEvents
import app.mapper.MessageStatus
import app.mapper.remoteOrLocalIdsAreEqual
import zendesk.conversationkit.android.model.Message

class MarkMessageFailedIfMismatch(
    private val event: ConversationEvents.UploadEvent
) : (Message) -> Message {
    override fun invoke(message: Message): Message {
        // The match comes from remoteOrLocalIdsAreEqual, so either a remote id or a local id can
        // identify the message.
        return if (remoteOrLocalIdsAreEqual(message, event.message))
            message.copy(status = MessageStatus.FAILED)
        else
            message
    }
}
