/*
 * On a focus change of a dropdown field, tells its rendering, passes the host's current field to
 * updateText, then refreshes the host.
 */
package forms

import android.view.View

class FieldFocusListener(
    private val host: StateContainer,
    private val rendering: CheckboxState.Dropdown
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        rendering.onFocusChanged(hasFocus)
        // Reads the field from host.state because the captured rendering is not replaced when the
        // host's state changes.
        host.updateText(host.state.field, true)
        host.refresh()
    }
}
