// Stand-in for the support-chat SDK (zendesk.*, its conversation kit and their shrunk internal
// packages), which no registry serves. Written from the app's calls only. The chat service it
// talks to cannot be reached, so initialising the SDK fails and no conversation is ever loaded.
package zendesk.conversationkit.android.model

import java.util.Date

/** A message of a conversation: its id, when it was created and, once known, when it was received. */
data class Message(val id: String, val createdAt: Date, val receivedAt: Date?)
