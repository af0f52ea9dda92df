/*
 * Stateless singleton that wraps a conversation in a conversation model; LastMessageAction passes
 * it to addIfNotNull with its slot's conversation.
 */
package app.event

import model.StateModels
import zendesk.conversationkit.android.model.Conversation

object ConversationHolderMapper : Function1<Conversation, StateModels.ConversationModel> {

    override fun invoke(conversation: Conversation): StateModels.ConversationModel {
        return StateModels.ConversationModel(conversation)
    }
}
