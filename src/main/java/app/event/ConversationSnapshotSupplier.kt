/*
 * Builds a conversation model from the value held in the owning action's loaded snapshot state.
 */
package app.event

import model.ResourceState
import model.StateModels
import zendesk.conversationkit.android.model.Conversation

class ConversationSnapshotSupplier(
    private val owner: ConversationSnapshotAction
) : Function0<StateModels.ConversationModel> {

    override fun invoke(): StateModels.ConversationModel {
        // If the slot's state is no longer Loaded when this runs, the cast throws
        // ClassCastException.
        val state = owner.state.state as ResourceState.Loaded<Conversation>
        return StateModels.ConversationModel(state.value)
    }
}
