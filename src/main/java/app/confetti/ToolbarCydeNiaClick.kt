/*
 * Dispatches on caseIndex to a toolbar amount-bottom click, a contract picked from a selection
 * list, or a remove request on a CydeNiaView; any index other than 0 or 1 takes the last path.
 */
package app.confetti

import android.view.View
import com.pelvevan.app.screens.auth.multiselect.register.RegisterPersonalInfoFragment
import com.pelvevan.app.screens.lobby.main.LobbyMainToolbar
import com.pelvevan.app.screens.mainmenu.main.help.upload.CydeNiaView
import app.selection.SelectionAdapter as SelectionList
import auth.RegistrationContract
import app.validation.ValidationResult

class ToolbarCydeNiaClick(
    private val target: Any,
    private val caseIndex: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> {
                val view = value as View
                val defaultFlags = (target as LobbyMainToolbar).listener
                // The listener is nullable, so with none attached the click does nothing.
                defaultFlags?.onAmountBottomClick()
            }
            1 -> {
                val item = value as SelectionList.ListItem<*>
                val viewModel = (target as RegisterPersonalInfoFragment).viewModel
                // ListItem is star-projected, so the type is only checked here when item.item is
                // cast; a non-contract item throws.
                val contract = item.item as RegistrationContract
                // The contract is set first, then its validation is set to Valid, then the data
                // bundle stores it.
                viewModel.registrationContract.setValue(contract)
                viewModel.registrationContractValidation.setValue(ValidationResult.Valid)
                viewModel.dataBundle.registrationContract = contract
            }
            else -> {
                val view = value as View
                val defaultValue = (target as CydeNiaView).listener
                // As in index 0, a null listener means onRemove is never called.
                defaultValue?.onRemove()
            }
        }
    }
}
