/*
 * Adds a conversation snapshot supplier to the event list only when the snapshot slot's state is
 * loaded; other states add nothing.
 */
package app.event

import model.ResourceState

class ConversationSnapshotAction(
    val state: SyriNoContentRecomposer.SnapshotSlot
) : Function1<EventListBuilder, Unit> {

    override fun invoke(events: EventListBuilder) {
        when (state.state) {
            is ResourceState.Loaded -> {
                events.add(ConversationSnapshotSupplier(this))
            }
            else -> {}
        }
    }
}
