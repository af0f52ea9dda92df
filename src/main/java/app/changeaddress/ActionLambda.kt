/*
 * Runs one of three callbacks chosen by the branch number fixed at construction, casting the
 * untyped outer object and input to what that branch expects. Branch 0 stores a picked list item
 * as the address on a ChangeAddressFragment's view model and revalidates it. Branch 1 sends a
 * close effect from a CredentialsFragment. Any other branch restyles a TextPaint.
 */
package app.changeaddress

import android.content.Context
import android.text.TextPaint
import app.selection.SelectionAdapter
import auth.NamedValue
import auth.PersonalDataField
import com.pelvevan.app.screens.auth.multiselect.login.CredentialsFragment
import com.pelvevan.app.screens.auth.multiselect.login.LoginViewModel2
import com.pelvevan.app.screens.mainmenu.main.changeaddress.ChangeAddressFragment
import com.pelvevan.app.screens.mainmenu.main.changeaddress.ChangeAddressViewModel

class ActionLambda(private val outer: Any?, private val branch: Int) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        when (branch) {
            0 -> {
                // A mismatched input or outer type throws ClassCastException rather than being
                // skipped.
                input as SelectionAdapter.ListItem<*>
                val vm = (outer as ChangeAddressFragment).viewModel
                val selected = input.item as NamedValue
                vm.addressLiveData.setValue(selected)
                // The province validator checks the new selection's name, so the result always
                // matches the latest pick before the continue state is recomputed.
                val validator = ChangeAddressViewModel.validatorFor(PersonalDataField.Province)
                vm.validationResult.setValue(validator.validate(selected.name))
                vm.updateContinueState()
            }
            1 -> {
                (outer as CredentialsFragment).viewModel.effects.setValue(LoginViewModel2.LoginEffect.Close)
            }
            else -> {
                val paint = input as TextPaint
                paint.isUnderlineText = false
                paint.color = (outer as Context).getColor(2131101018)
            }
        }
    }
}
