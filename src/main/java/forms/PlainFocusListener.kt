/*
 * Reports focus changes on a plain field to its rendering, then refreshes the host.
 */
package forms

import android.view.View

class PlainFocusListener(
    private val host: StateContainer,
    private val rendering: CheckboxState.Plain
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        rendering.onFocusChanged(hasFocus)
        host.refresh()
    }
}
