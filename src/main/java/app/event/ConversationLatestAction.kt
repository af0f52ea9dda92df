/*
 * Passes the source's conversation with ConversationWrapper to the builder's addIfNotNull, which
 * decides what to do with null.
 */
package app.event

class ConversationLatestAction(
    private val source: SyriNoContentRecomposer.ConversationSource
) : Function1<EventListBuilder, Unit> {

    override fun invoke(events: EventListBuilder) {
        events.addIfNotNull(source.conversation, ConversationWrapper)
    }
}
