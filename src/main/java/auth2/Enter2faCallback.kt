/*
 * Shared callback whose behaviour is chosen by kind. Kind 0 fills the 2FA code screen with a
 * received code and submits it, and any other kind forwards a SetNewPasswordAction to a function
 * held in target.
 */
package auth2

import com.pelvevan.app.screens.auth.enter2faCode.Enter2faCodeFragment
import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordAction

class Enter2faCallback(
    private val target: Any,
    private val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        // The type of target must match kind. A mismatch fails the cast with ClassCastException.
        when (kind) {
            0 -> {
                val fragment = target as Enter2faCodeFragment
                val viewBinding = fragment.binding
                val code = value as String
                viewBinding.pinView.setText(code)
                val vm = fragment.viewModel
                vm.smsCodeInput.value = code
                // The input and the mapped state are both set from the same code before submitCode
                // runs.
                vm.state.value = vm.stateMapper.map(code)
                fragment.viewModel.submitCode()
            }
            else -> {
                val action = value as SetNewPasswordAction
                @Suppress("UNCHECKED_CAST")
                val callback = target as (SetNewPasswordAction) -> Unit
                callback(action)
            }
        }
    }
}
