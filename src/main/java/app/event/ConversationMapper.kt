/*
 * Stateless singleton that turns a conversation into a conversation model; MessageListAction hands
 * it to addIfNotNull with its slot's conversation.
 */
package app.event

import model.StateModels
import zendesk.conversationkit.android.model.Conversation

object ConversationMapper : Function1<Conversation, StateModels.ConversationModel> {

    override fun invoke(conversation: Conversation): StateModels.ConversationModel {
        return StateModels.ConversationModel(conversation)
    }
}
