/*
 * Routes untyped callbacks by kind. Bonus code actions update the view model's LiveData or start
 * redemption, and province requests open a selection dialog on the fragment. The casts rely on
 * callers pairing kind, receiver and argument.
 */
package app.bonus

import app.base.launchWithCallbacks
import app.selection.SelectionDialog
import app.ui.lambdas.ProvinceSelectedHandler
import com.pelvevan.app.screens.mainmenu.main.bonus.bonuscode.BonusCodeAction
import com.pelvevan.app.screens.mainmenu.main.bonus.bonuscode.EnterBonusCodeViewModel
import com.pelvevan.app.screens.mainmenu.main.bonus.bonuscode.redeemBonusCode
import com.pelvevan.app.screens.mainmenu.main.personaldata.PersonalDataFragment

// Kind 0 handles EnterBonusCodeViewModel.onAction; kind 1 handles PersonalDataFragment.onShowProvincePicker
class ReferenceDispatcher(val kind: Int, val receiver: Any?) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val action = p1 as BonusCodeAction
                val vm = receiver as EnterBonusCodeViewModel
                when (action) {
                    is BonusCodeAction.CodeChanged -> {
                        val code = action.code
                        vm.code.setValue(code)
                        // The entered flag follows non-blank input: "  " gives false and " A1"
                        // gives true.
                        vm.isCodeEntered.setValue(code.isNotBlank())
                    }
                    // Progress goes to ProgressVisibilityReference, and failures go to the error
                    // dialog branch of ErrorOrConsentReference.
                    BonusCodeAction.RedeemClicked -> vm.launchWithCallbacks(
                        ProgressVisibilityReference(vm),
                        ErrorOrConsentReference(0, vm),
                    ) { redeemBonusCode(vm) }
                }
            }
            else -> {
                val (provinces, selected) = p1 as Pair<List<Any?>, Any?>
                val fragment = receiver as PersonalDataFragment
                SelectionDialog(fragment.requireContext(), selected, provinces, ProvinceSelectedHandler(fragment, 1), null).show()
            }
        }
    }
}
