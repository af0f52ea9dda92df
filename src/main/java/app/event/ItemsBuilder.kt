/*
 * Adds one ItemModel, wrapping the result of config.items(), to the builder it is invoked with.
 */
package app.event

import app.state.StateModels.ItemModel

class ItemsBuilder(
    private val config: ConversationConfig,
) : (EventListBuilder) -> Unit {
    override fun invoke(builder: EventListBuilder) = builder.run {
        add { ItemModel(config.items()) }
    }
}
