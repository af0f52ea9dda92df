/*
 * Builds a user model from the value in the owning action's loaded user state.
 */
package app.event

import model.ResourceState
import model.StateModels
import zendesk.conversationkit.android.model.User

class UserSupplier(
    private val owner: UserAction
) : Function0<StateModels.UserModel> {

    override fun invoke(): StateModels.UserModel {
        // Throws ClassCastException if the state is no longer Loaded when this runs.
        val state = owner.state.state as ResourceState.Loaded<User>
        return StateModels.UserModel(state.value)
    }
}
