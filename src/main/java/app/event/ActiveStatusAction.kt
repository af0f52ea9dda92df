/*
 * Adds a supplier to the event list that builds an active-status model when it is later invoked.
 */
package app.event

class ActiveStatusAction(
    val state: SyriNoContentRecomposer.ActiveSlot
) : Function1<EventListBuilder, Unit> {

    override fun invoke(events: EventListBuilder) {
        events.add(ActiveStatusSupplier(this))
    }
}
