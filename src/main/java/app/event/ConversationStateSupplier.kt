/*
 * Wraps the resource state captured at construction in a new conversation state model each time it
 * is invoked.
 */
package app.event

import model.ResourceState
import model.StateModels

class ConversationStateSupplier(
    private val stateHolder: ResourceState<*>
) : Function0<StateModels.ConversationStateModel> {

    override fun invoke(): StateModels.ConversationStateModel {
        return StateModels.ConversationStateModel(stateHolder)
    }
}
