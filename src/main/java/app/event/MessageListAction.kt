/*
 * Always adds a last message supplier, then offers the slot's conversation through addIfNotNull
 * with ConversationMapper.
 */
package app.event

class MessageListAction(
    val messageState: SyriNoContentRecomposer.MessageSlot
) : Function1<EventListBuilder, Unit> {

    override fun invoke(events: EventListBuilder) {
        events.add(MessageSupplier(this))
        events.addIfNotNull(messageState.conversation, ConversationMapper)
    }
}
