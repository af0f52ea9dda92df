/*
 * Stateless singleton that wraps a conversation in a conversation model; ConversationSetupAction
 * uses it for the message list slot's conversation.
 */
package app.event

import model.StateModels
import zendesk.conversationkit.android.model.Conversation

object ConversationWrapperConstant : Function1<Conversation, StateModels.ConversationModel> {

    override fun invoke(conversation: Conversation): StateModels.ConversationModel {
        return StateModels.ConversationModel(conversation)
    }
}
