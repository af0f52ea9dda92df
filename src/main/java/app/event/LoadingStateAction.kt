/*
 * Adds a conversation state supplier to the event list that shows whether the conversation is
 * still loading.
 */
package app.event

import model.ResourceState

class LoadingStateAction(
    private val conversationState: SyriNoContentRecomposer.ConversationLoad
) : Function1<EventListBuilder, Unit> {

    override fun invoke(events: EventListBuilder) {
        // A Loading state is passed on as it is. A Loaded state is replaced by Loaded(Unit), so
        // the loaded conversation is dropped and only the fact that loading finished remains.
        val state = when (
            val current = conversationState.state
        ) {
            is ResourceState.Loading -> current
            is ResourceState.Loaded -> ResourceState.Loaded(Unit)
        }
        events.add(ConversationStateSupplier(state))
    }
}
