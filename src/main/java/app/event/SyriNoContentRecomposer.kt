package app.event

import java.util.Date
import model.ResourceState
import zendesk.conversationkit.android.model.Conversation
import zendesk.conversationkit.android.model.Message
import zendesk.conversationkit.android.model.User

/**
 * The conversation-state slots that the event-list actions of this package read: each holds the
 * conversation, or its loading state, that one kind of SDK event carries.
 */
class SyriNoContentRecomposer {
    class ConversationSource(val conversation: Conversation?)

    class LastMessageSlot(val conversation: Conversation?)

    class ReadSlot(val conversation: Conversation?)

    class SnapshotSlot(val state: ResourceState<Conversation>)

    class ConversationLoad(val state: ResourceState<Any?>)

    class MessageSlot(val conversationId: String, val message: Message?, val conversation: Conversation?)

    class UserSlot(val state: ResourceState<User>)

    class ActiveSlot(val active: Boolean, val since: Date?)

    class ConversationHolder(val state: ResourceState<Conversation>)

    class ConversationSlot(val state: ResourceState<Conversation>)

    class TypingSlot(val typing: Boolean)
}
