package forms

import app.event.StateReducer
import viewstate.FieldStatus
import viewstate.ViewStateField

class FieldLabelUpdate(private val source: StateReducer) : (ViewStateField) -> ViewStateField {
    override fun invoke(input: ViewStateField): ViewStateField {
        // Starts from a fresh field rather than the incoming one: only the label and the failed status are carried.
        val builder = ViewStateField.Builder()
        builder.field = builder.field.copy(label = source.holder as String)
        builder.setStatus(FieldStatus.INBOUND_FAILED)
        return builder.field
    }
}
