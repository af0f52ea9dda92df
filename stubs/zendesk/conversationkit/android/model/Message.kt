// Stand-in for the support-chat SDK (zendesk.*, its conversation kit and their shrunk internal
// packages), which no registry serves. Written from the app's calls only. The chat service it
// talks to cannot be reached, so initialising the SDK fails and no conversation is ever loaded.
package zendesk.conversationkit.android.model

import app.mapper.MessageStatus
import java.util.Date

/**
 * A message of a conversation: its id, the id its sender gave it ([sourceId]), whether it was sent,
 * when it was created and, once known, when it was received.
 */
data class Message(
    val id: String,
    val status: MessageStatus,
    val createdAt: Date,
    val receivedAt: Date?,
    val sourceId: String,
)
