/*
 * Builds a last message model from the owning action's slot, pairing the slot's conversation id
 * with its message.
 */
package app.event

import model.StateModels

class MessageSupplier(
    private val owner: MessageListAction
) : Function0<StateModels.LastMessageModel> {

    override fun invoke(): StateModels.LastMessageModel {
        val slot = owner.messageState
        return StateModels.LastMessageModel(slot.conversationId, slot.message)
    }
}
