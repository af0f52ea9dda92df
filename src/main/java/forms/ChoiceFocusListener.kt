/*
 * Forwards focus changes on a choice field to its rendering, then asks the host to refresh.
 */
package forms

import android.view.View

class ChoiceFocusListener(
    private val host: StateContainer,
    private val rendering: CheckboxState.Choice
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        rendering.onFocusChanged(hasFocus)
        host.refresh()
    }
}
