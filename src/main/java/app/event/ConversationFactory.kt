/*
 * Builds a ConversationModel on demand from a state action's loaded value. The two casts fail
 * unless the state is ResourceState.Loaded and its value is a Conversation.
 */
package app.event

import model.ResourceState
import model.StateModels.ConversationModel
import zendesk.conversationkit.android.model.Conversation

class ConversationFactory(
    private val source: StateLoadedAction,
) : () -> ConversationModel {
    override fun invoke() =
        ConversationModel((source.state as ResourceState.Loaded<*>).value as Conversation)
}
