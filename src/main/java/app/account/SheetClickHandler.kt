/*
 * Click callback where the kind picks an action: kind 0 opens the location check sheet over the
 * lobby, and other kinds send a navigation event from the failed-check sheet.
 */
package app.account

import android.view.View
import app.locationcheck.LocationCheckBottomSheet
import app.locationcheck.DismissListener
import velvetec.locationcheck.VelveTecLocationCheckFailedSheet
import kotlin.Unit

internal class SheetClickHandler(
    private val target: Any,
    private val kind: Int
) : Function1<@ParameterName(name = "it") Any?, Unit> {
    override fun invoke(it: Any?) {
        when (this.kind) {
            0 -> {
                // The cast throws unless Unit was passed.
                it as Unit
                val activity = this.target as BaseLobbyActivity
                val bottomSheet = LocationCheckBottomSheet()
                bottomSheet.onDismissListener = DismissListener(0)
                // The tag lets the fragment manager find this sheet again later.
                bottomSheet.show(activity.supportFragmentManager, "LocationStatusBottomSheet")
            }

            else -> {
                // This branch expects a View argument and throws on anything else.
                it as View
                val sheet = this.target as VelveTecLocationCheckFailedSheet
                sheet.viewModel.navigationEvents.send(Unit)
            }
        }
    }
}
