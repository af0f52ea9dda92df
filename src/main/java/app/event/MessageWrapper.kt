/*
 * Maps a message to a message model tagged with the conversation id from the owning setup action's
 * message list slot.
 */
package app.event

import model.StateModels
import zendesk.conversationkit.android.model.Message

class MessageWrapper(
    private val owner: ConversationSetupAction
) : Function1<Message, StateModels.MessageModel> {

    override fun invoke(message: Message): StateModels.MessageModel {
        // The id is read at mapping time, and the cast throws if the holder is not a
        // MessageListSlot.
        val conversationId = (owner.holder as SyriNoContentRecomposer.MessageListSlot).conversationId
        return StateModels.MessageModel(conversationId, message)
    }
}
