// Stand-in for the support-chat SDK (zendesk.*, its conversation kit and their shrunk internal
// packages), which no registry serves. Written from the app's calls only. The chat service it
// talks to cannot be reached, so initialising the SDK fails and no conversation is ever loaded.
package app.event

import zendesk.conversationkit.android.model.Message

/** The actions the conversation kit's processors handle. */
sealed class ConversationEvents {
    /** Send [message] to its conversation again. */
    data class ResendEvent(val message: Message) : ConversationEvents()

    /** Upload the file of [message] to its conversation. */
    data class UploadEvent(val message: Message) : ConversationEvents()
}
