// Stand-in for the support-chat SDK (zendesk.*, its conversation kit and their shrunk internal
// packages), which no registry serves. Written from the app's calls only. The chat service it
// talks to cannot be reached, so initialising the SDK fails and no conversation is ever loaded.
package zendesk.conversationkit.android.model

import java.util.Date

/** A participant of a conversation: how many messages it has not read, and when it last read. */
data class Participant(
    val id: String,
    val unreadCount: Int,
    val lastRead: Date?,
    val displayName: String?,
)
