package app.accountsettings.actions

import android.view.View

/**
 * Click listener that does nothing.
 */
class NoOpViewClickListener : (View) -> Unit {
    /**
     * Accepts any click and has no side effects.
     */
    override fun invoke(p1: View) = Unit
}
