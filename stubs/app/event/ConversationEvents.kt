// Stand-in for the support-chat SDK (zendesk.*, its conversation kit and their shrunk internal
// packages), which no registry serves. Written from the app's calls only. The chat service it
// talks to cannot be reached, so initialising the SDK fails and no conversation is ever loaded.
package app.event

import zendesk.conversationkit.android.model.Message

/** The actions the conversation kit's processors handle. */
sealed class ConversationEvents {
    /** Send [message] to the conversation again. */
    data class ResendEvent(val conversationId: String, val message: Message) : ConversationEvents()

    /** Upload the file of [message] to the conversation. */
    data class UploadEvent(val conversationId: String, val message: Message) : ConversationEvents()
}
