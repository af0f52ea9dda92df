// Stand-in for the support-chat SDK (zendesk.*, its conversation kit and their shrunk internal
// packages), which no registry serves. Written from the app's calls only. The chat service it
// talks to cannot be reached, so initialising the SDK fails and no conversation is ever loaded.
package model

import java.util.Date
import zendesk.conversationkit.android.model.Conversation
import zendesk.conversationkit.android.model.Message
import zendesk.conversationkit.android.model.User

/** The events a conversation kit reports to its subscribers. */
sealed class StateModels {
    /** The other side of a conversation went active or inactive, and since when. */
    data class ActiveModel(val active: Boolean, val since: Date?) : StateModels()

    /** Something the host app listens for changed (for example the unread message count). */
    data class Changed(val event: Any) : StateModels()

    /** A conversation was loaded or changed. */
    data class ConversationModel(val conversation: Conversation) : StateModels()

    /** The conversation's loading state changed. */
    data class ConversationStateModel(val state: ResourceState<*>) : StateModels()

    /** The last message of a conversation changed. */
    data class LastMessageModel(val conversationId: String, val message: Message?) : StateModels()

    /** The other side of a conversation started or stopped typing. */
    data class TypingModel(val typing: Boolean) : StateModels()

    /** The user was loaded or changed. */
    data class UserModel(val user: User) : StateModels()
}
