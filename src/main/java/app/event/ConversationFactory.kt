package app.event

import app.state.ResourceState
import app.state.StateModels.ConversationModel
import zendesk.conversationkit.android.model.Conversation

class ConversationFactory(
    private val source: StateLoadedAction,
) : () -> ConversationModel {
    /**
     * Requires source.state to be Loaded holding a Conversation; otherwise a cast throws.
     */
    override fun invoke() =
        ConversationModel((source.state as ResourceState.Loaded<*>).conversation as Conversation)
}
