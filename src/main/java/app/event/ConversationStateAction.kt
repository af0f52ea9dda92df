/*
 * Chooses by kind between two jobs. It adds a conversation supplier to an event list when the
 * conversation slot is loaded, or it copies a list's items into a serial descriptor builder's
 * annotations.
 */
package app.event

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import model.ResourceState
import serialization.ListContent

class ConversationStateAction(val holder: Any, private val kind: Int) : Function1<Any, Unit> {

    override fun invoke(events: Any) {
        when (kind) {
            0 -> {
                val eventsCast = events as EventListBuilder
                val holderCast = holder as SyriNoContentRecomposer.ConversationSlot
                // Only a loaded state adds a supplier; ConversationSupplier later casts the state
                // to Loaded and depends on this check.
                when (holderCast.state) {
                    is ResourceState.Loaded -> {
                        eventsCast.add(ConversationSupplier(this))
                    }
                    else -> {}
                }
            }
            else -> {
                val descriptor = events as ClassSerialDescriptorBuilder
                val list = holder as ListContent
                // Assigns the list's items as the descriptor's annotations, which replaces the
                // list set there before.
                descriptor.annotations = list.items
            }
        }
    }
}
