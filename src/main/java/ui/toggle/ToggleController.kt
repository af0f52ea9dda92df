/*
 * Forwards each Boolean passed to setValue into the settings event flow for its collectors.
 */
package ui.toggle

import app.flow.createEventFlow

class ToggleController : CheckboxState, BooleanListener {
    val settings = createEventFlow()

    override fun setValue(value: Boolean) {
        settings.tryEmit(value)
    }
}
