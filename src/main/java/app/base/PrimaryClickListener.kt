/*
 * Adapts a PrimaryAction into a view click handler that ignores the view.
 */
package app.base

import android.view.View
import app.locationcheck.PrimaryAction

class PrimaryClickListener(
    @JvmField val action: PrimaryAction,
): (View) -> Unit {
    override fun invoke(view: View) {
        action.invoke()
    }
}
