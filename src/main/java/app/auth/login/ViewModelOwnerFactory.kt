package app.auth.login

import com.pelvevan.app.screens.auth.multiselect.login.MsignatureFragment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/** The Koin parameters of MsignatureFragment's view model: the flow mode of its arguments (FlowStepViewModelFactory's index 0). */
class ViewModelOwnerFactory(private val fragment: MsignatureFragment) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder =
        parametersOf(SignatureFragmentArgs.fromBundle(fragment.requireArguments()).mode)
}
