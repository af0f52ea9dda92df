/*
 * Adapts a SecondaryAction into a click handler; the clicked view is unused.
 */
package app.base

import android.view.View
import app.locationcheck.SecondaryAction

class SecondaryClickListener(
    @JvmField val action: SecondaryAction,
): (View) -> Unit {
    override fun invoke(view: View) {
        action.invoke()
    }
}
