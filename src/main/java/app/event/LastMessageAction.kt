/*
 * Offers the last message slot's conversation to the event list through addIfNotNull with
 * ConversationHolderMapper.
 */
package app.event

class LastMessageAction(
    private val source: SyriNoContentRecomposer.LastMessageSlot
) : Function1<EventListBuilder, Unit> {

    override fun invoke(events: EventListBuilder) {
        events.addIfNotNull(source.conversation, ConversationHolderMapper)
    }
}
