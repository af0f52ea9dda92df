/*
 * Message mapper that marks the uploaded message as SENT once the upload succeeds.
 */
package app.conversation.sync

import app.event.ConversationEvents
import app.mapper.MessageStatus
import zendesk.conversationkit.android.internal.rest.model.UploadFileResponseDto
import zendesk.conversationkit.android.model.Message

internal class MarkMessageSentMapper(
    private val event: ConversationEvents.UploadEvent,
    private val dto: UploadFileResponseDto
) : (Message) -> Message {
    override fun invoke(message: Message): Message {
        // The message is found by its sourceId, and its id is then replaced with the id from the
        // upload response.
        return if (message.sourceId == event.message.sourceId)
            message.copy(id = dto.id, status = MessageStatus.SENT)
        else
            message
    }
}
