package app.ui.callbacks

import android.view.View

/**
 * Kind 0 expects a View and any other kind a Boolean. Anything else throws ClassCastException.
 */
class FlagHandler(val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Only the argument type is checked; nothing else happens.
        when (kind) {
            0 -> value as View
            else -> value as Boolean
        }
    }
}
