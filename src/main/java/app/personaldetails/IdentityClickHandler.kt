/*
 * Kind 0 expects target to be a PersonalDetailsFragment, requests the Identity save and then hides
 * its binding's phone icon. Other kinds expect target to be a ConfirmDialogEvent handler and p1 a
 * BreakPeriod, which is delivered as an OnRadioButtonChecked event.
 */
package app.personaldetails

import android.view.View
import app.actions.ConfirmDialogEvent
import app.settings.model.BreakPeriod
import app.ui.binding.FaqSearchScreenBinding
import com.pelvevan.app.screens.mainmenu.main.personaldetails.PersonalDetailsFragment

/** Opens the identity section (kind 0) or forwards a chosen break period. */
class IdentityClickHandler(
    val target: Any?,
    val kind: Int,
) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (this.kind) {
            0 -> {
                val fragment = target as PersonalDetailsFragment
                fragment.viewModel.saveSection(PersonalDetailsFragment.PersonalDetailsSection.Identity)
                (fragment.binding as FaqSearchScreenBinding).phoneIcon.visibility = View.GONE
            }
            else -> (target as (ConfirmDialogEvent) -> Unit)(ConfirmDialogEvent.OnRadioButtonChecked(p1 as BreakPeriod))
        }
    }
}
