/*
 * Adds a ChannelModel built from config.channel to the given event list builder, then passes the
 * optional config.conversation with ConversationMapper2 to addIfNotNull.
 */
package app.event

import app.state.StateModels.ChannelModel

class ChannelBuilder(
    private val config: ChannelConfig,
) : (EventListBuilder) -> Unit {
    override fun invoke(builder: EventListBuilder) = builder.run {
        add { ChannelModel(config.channel) }
        addIfNotNull(config.conversation, ConversationMapper2)
    }
}
