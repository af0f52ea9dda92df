/*
 * Stateless singleton that turns a conversation into a conversation model; ReadReceiptAction pairs
 * it with its read slot's conversation in addIfNotNull.
 */
package app.event

import model.StateModels
import zendesk.conversationkit.android.model.Conversation

object ConversationMapperConstant : Function1<Conversation, StateModels.ConversationModel> {

    override fun invoke(conversation: Conversation): StateModels.ConversationModel {
        return StateModels.ConversationModel(conversation)
    }
}
