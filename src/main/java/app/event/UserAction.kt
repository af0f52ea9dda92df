/*
 * Adds a user supplier to the event list only when the user slot's state is loaded; otherwise
 * nothing is added.
 */
package app.event

import model.ResourceState

class UserAction(
    val state: SyriNoContentRecomposer.UserSlot
) : Function1<EventListBuilder, Unit> {

    override fun invoke(events: EventListBuilder) {
        when (state.state) {
            is ResourceState.Loaded -> {
                events.add(UserSupplier(this))
            }
            else -> {}
        }
    }
}
