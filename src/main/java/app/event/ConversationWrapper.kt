/*
 * Stateless singleton that wraps a conversation in a conversation model; ConversationLatestAction
 * hands it to addIfNotNull.
 */
package app.event

import model.StateModels
import zendesk.conversationkit.android.model.Conversation

object ConversationWrapper : Function1<Conversation, StateModels.ConversationModel> {

    override fun invoke(conversation: Conversation): StateModels.ConversationModel {
        return StateModels.ConversationModel(conversation)
    }
}
