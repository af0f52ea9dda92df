/*
 * Builds a conversation model from the loaded value in the owning action's conversation slot.
 */
package app.event

import model.ResourceState
import model.StateModels
import zendesk.conversationkit.android.model.Conversation

class ConversationSupplier(
    private val owner: ConversationStateAction
) : Function0<StateModels.ConversationModel> {

    override fun invoke(): StateModels.ConversationModel {
        // Both casts assume the holder is a ConversationSlot whose state is Loaded, as
        // ConversationStateAction checks. Otherwise a ClassCastException is thrown.
        val state = (owner.holder as SyriNoContentRecomposer.ConversationSlot).state
        val loaded = state as ResourceState.Loaded<Conversation>
        return StateModels.ConversationModel(loaded.value)
    }
}
