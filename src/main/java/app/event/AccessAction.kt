package app.event

import app.state.ResourceState
import app.state.ResultReason
import app.state.StateModels

/**
 * Outcome of an access step: the new access level, the events it raised and the actions it schedules.
 */
internal sealed class AccessAction(
    open val newAccessLevel: BaseHttpStack?,
    open val events: List<StateModels>,
    open val supplementaryActions: List<ConversationEvents>
) {

    /**
     * Access step that is followed by [followingAction].
     */
    data class Continues(
        override val newAccessLevel: BaseHttpStack? = null,
        override val events: List<StateModels> = emptyList(),
        override val supplementaryActions: List<ConversationEvents> = emptyList(),
        val followingAction: ConversationEvents
    ) : AccessAction(newAccessLevel, events, supplementaryActions)

    /**
     * Access step that finishes with [result].
     */
    data class Ends(
        override val newAccessLevel: BaseHttpStack? = null,
        override val events: List<StateModels> = emptyList(),
        override val supplementaryActions: List<ConversationEvents> = emptyList(),
        val result: ResourceState<Any> = ResourceState.Loading(ResultReason.Default)
    ) : AccessAction(newAccessLevel, events, supplementaryActions)
}
