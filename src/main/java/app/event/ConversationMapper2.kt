/*
 * Stateless function object that wraps a Conversation in a ConversationModel, passed to
 * addIfNotNull by ChannelBuilder.
 */
package app.event

import model.StateModels.ConversationModel
import zendesk.conversationkit.android.model.Conversation

object ConversationMapper2 : (Conversation) -> ConversationModel {
    override fun invoke(conversation: Conversation) = ConversationModel(conversation)
}
