/*
 * Click callback where the kind, fixed at construction, picks which action runs, and the target is
 * cast to the type that action needs.
 */
package app.account

import android.view.View
import com.pelvevan.app.screens.auth.multiselect.register.RegisterPersonalInfoFragment
import com.pelvevan.app.screens.auth.multiselect.register.RegisterPersonalDetailsViewModel
import velvetec.locationcheck.VelveTecLocationCheckFailedSheet
import kotlin.Unit

internal class FragmentClickHandler(
    private val target: Any,
    private val kind: Int
) : Function1<@ParameterName(name = "it") Any?, Unit> {
    override fun invoke(it: Any?) {
        // Kind 0 shows the lobby's confirmation popover, kind 1 dismisses the failed location
        // check sheet, and any other kind posts a back navigation event.
        when (this.kind) {
            0 -> {
                it as Unit
                (this.target as BaseLobbyActivity).showConfirmationPopover()
            }

            1 -> {
                it as Unit
                (this.target as VelveTecLocationCheckFailedSheet).dismissAllowingStateLoss()
            }

            else -> {
                // The cast throws unless a View was passed, so only view click listeners can use
                // this branch.
                it as View
                val fragment = this.target as RegisterPersonalInfoFragment
                fragment.viewModel.navigationEvents.setValue(RegisterPersonalDetailsViewModel.NavigationEvent.NavigateBack)
            }
        }
    }
}
