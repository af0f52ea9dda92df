/*
 * Does one of two jobs chosen by kind: it adds an agent supplier to an event list, or it returns
 * the value of a state container.
 */
package app.event

import forms.StateContainer

class AgentAction(val holder: Any, private val kind: Int) : Function1<Any, Any> {

    override fun invoke(events: Any): Any {
        // Kind 0 treats the argument as an event list builder; any other kind ignores the
        // argument.
        if (kind == 0) {
            val builder = events as EventListBuilder
            builder.add(AgentSupplier(this))
            return Unit
        }
        // The holder must be a StateContainer here, or the cast throws ClassCastException.
        val state = holder as StateContainer
        return state.value
    }
}
