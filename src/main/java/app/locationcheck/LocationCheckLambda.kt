/*
 * Adapts two unrelated callbacks to one (Any) -> Unit, chosen by kind. Kind 0 opens location
 * settings through a LocationCheckBottomSheet target and ignores the argument; any other kind
 * wraps a String argument in ChangePhoneEvent.ChangePhone and passes it to a function target. A
 * mismatched target or argument fails at the cast.
 */
package app.locationcheck

import app.ui2.openLocationSettings
import com.pelvevan.app.screens.mainmenu.main.changephone.ChangePhoneEvent

class LocationCheckLambda(private val target: Any, private val kind: Int) : (Any) -> Unit {
    override fun invoke(arg: Any) {
        when (kind) {
            0 -> {
                (target as LocationCheckBottomSheet).requireActivity().openLocationSettings()
            }
            else -> {
                (target as (ChangePhoneEvent) -> Unit).invoke(
                    ChangePhoneEvent.ChangePhone(
                        arg as String
                    )
                )
            }
        }
    }
}
