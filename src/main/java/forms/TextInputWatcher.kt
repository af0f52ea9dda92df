/*
 * After each edit of a choice field, copies the rendering with the new text and stores it as the
 * host's state. It then passes the field to updateText and calls the rendering's text and change
 * callbacks; the other two hooks do nothing.
 */
package forms

import android.text.Editable
import android.text.TextWatcher

class TextInputWatcher(
    private val host: StateContainer,
    private val rendering: CheckboxState.Choice
) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        // Each edit copies the rendering captured at construction, not host.state.
        rendering.run {
            copy(field = field.copy(text = editable.toString()))
        }.run {
            host.state = this
            host.updateText(field, true)
            onTextChanged(field.text ?: "")
            onChanged(field)
        }
    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
}
