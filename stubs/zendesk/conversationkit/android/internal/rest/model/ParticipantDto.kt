// Stand-in for the support-chat SDK (zendesk.*, its conversation kit and their shrunk internal
// packages), which no registry serves. Written from the app's calls only. The chat service it
// talks to cannot be reached, so initialising the SDK fails and no conversation is ever loaded.
package zendesk.conversationkit.android.internal.rest.model

/** A participant of a conversation as the REST API sends it; its last read time is in seconds. */
data class ParticipantDto(
    val id: String,
    val unreadCount: Int?,
    val lastReadSeconds: Double?,
    val displayName: String?,
)
