/*
 * Adds a conversation factory to the event list only when the holder's state is loaded; any other
 * state adds nothing.
 */
package app.event

import model.ResourceState

class StateLoadedAction(
    val state: SyriNoContentRecomposer.ConversationHolder
) : Function1<EventListBuilder, Unit> {

    override fun invoke(events: EventListBuilder) {
        when (state.state) {
            is ResourceState.Loaded -> {
                events.add(ConversationFactory(this))
            }
            else -> {}
        }
    }
}
