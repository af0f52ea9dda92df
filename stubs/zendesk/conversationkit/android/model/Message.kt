// Stand-in for the support-chat SDK (zendesk.*, its conversation kit and their shrunk internal
// packages), which no registry serves. Written from the app's calls only. The chat service it
// talks to cannot be reached, so initialising the SDK fails and no conversation is ever loaded.
package zendesk.conversationkit.android.model

import app.mapper.MessageStatus
import java.util.Date

/**
 * A message of a conversation: its id, the ids its sender gave it ([sourceId], [localId]), who sent
 * it, whether it was sent, when it was created and, once known, when it was received.
 */
data class Message(
    val id: String,
    val author: Author,
    val status: MessageStatus,
    val createdAt: Date,
    val receivedAt: Date?,
    val content: MessageContent,
    val metadata: Map<String, Any?>?,
    val sourceId: String,
    val localId: String,
) {
    /** When the message was received, or created while that is not known. */
    val received: Date
        get() = receivedAt ?: createdAt
}
