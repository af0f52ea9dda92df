/*
 * Performs one of two setups chosen by kind. Kind 0 reads a message list slot and offers its
 * message and its conversation to an event list builder. Any other kind checks a config builder
 * and stores a listener wrapper around the holder's registry under the listener action key.
 */
package app.event

import configuration.ConfigBuilder
import configuration.ConfigEntry
import configuration.ConfigKeys
import configuration.Preconditions
import listeners.ListenerRegistry
import listeners.ListenerWrapper
import model.ResourceState
import zendesk.conversationkit.android.model.Message

class ConversationSetupAction(
    val holder: Any,
    private val kind: Int
) : Function1<Any, Unit> {

    override fun invoke(events: Any) {
        when (kind) {
            // Both the argument and the holder are cast with as, so if their types do not match
            // the kind, a ClassCastException is thrown.
            0 -> {
                val builder = events as EventListBuilder
                val listSlot = holder as SyriNoContentRecomposer.MessageListSlot
                // A loaded state supplies its own value; while it is still loading, the slot's
                // separately held message is used instead.
                val message: Message? = when (val state = listSlot.messageState) {
                    is ResourceState.Loaded -> state.value
                    is ResourceState.Loading -> listSlot.message
                }
                // The wrapper keeps this action so that it can read the slot's conversation id
                // when it maps the message.
                builder.addIfNotNull(message, MessageWrapper(this))
                builder.addIfNotNull(listSlot.conversation, ConversationWrapperConstant)
            }
            else -> {
                val config = events as ConfigBuilder
                // The config is checked before anything is stored in it.
                Preconditions.check(config)
                val listenerWrapper = ListenerWrapper(holder as ListenerRegistry)
                config.put(ConfigKeys.listenerAction, ConfigEntry(null, listenerWrapper))
            }
        }
    }
}
