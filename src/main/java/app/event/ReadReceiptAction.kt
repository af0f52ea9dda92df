/*
 * Offers the read slot's conversation to the event list through addIfNotNull with
 * ConversationMapperConstant.
 */
package app.event

class ReadReceiptAction(
    private val source: SyriNoContentRecomposer.ReadSlot
) : Function1<EventListBuilder, Unit> {

    override fun invoke(events: EventListBuilder) {
        events.addIfNotNull(source.conversation, ConversationMapperConstant)
    }
}
