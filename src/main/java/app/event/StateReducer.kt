/*
 * Chooses by kind. It adds a typing state supplier to an event list, or it builds a new view state
 * whose field has been passed through a field label update.
 */
package app.event

import forms.FieldLabelUpdate
import viewstate.ViewState
import viewstate.ViewStateField

class StateReducer(val holder: Any, private val kind: Int) : Function1<Any, Any> {

    override fun invoke(events: Any): Any {
        return when (kind) {
            0 -> {
                // Kind 0 returns Unit after adding, so the caller gets no result value.
                val builder = events as EventListBuilder
                builder.add(TypingStateSupplier(this))
                Unit
            }
            else -> {
                ViewState(
                    ViewState.Builder().apply {
                        // Inside apply, field is the builder's field. The update receives it, and
                        // its result is cast back to ViewStateField, which throws if the result is
                        // another type.
                        field = FieldLabelUpdate(this@StateReducer).invoke(field) as ViewStateField
                    }
                )
            }
        }
    }
}
