/*
 * Builds the Koin parameters for the 2FA code view model by reading the fragment's navigation
 * arguments and turning the flow type into the matching FlowData variant. It must run once the
 * fragment has arguments, because requireArguments throws otherwise.
 */
package auth2

import com.pelvevan.app.screens.auth.enter2faCode.Enter2faCodeFragment
import com.pelvevan.app.screens.auth.enter2faCode.Enter2faCodeFragmentArgs
import com.pelvevan.app.screens.auth.enter2faCode.Enter2faCodeViewModel
import kotlin.NoWhenBranchMatchedException
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class FlowDataProvider(
    private val fragment: Enter2faCodeFragment
) : Function0<ParametersHolder> {

    override fun invoke(): ParametersHolder {
        val bundle = fragment.requireArguments()
        val args = Enter2faCodeFragmentArgs.ArgsFactory.parseArgs(bundle)

        // Branches on the enum ordinal, so reordering the enum constants changes which variant is
        // built. Ordinals 0 and 2 need login and password and throw through !! if either is null,
        // and any ordinal past 3 throws NoWhenBranchMatchedException.
        val flowData: Enter2faCodeViewModel.FlowData = when (args.flowType.ordinal) {
            0 -> {
                val login = args.login!!
                val password = args.password!!
                Enter2faCodeViewModel.FlowData.Login(args.successAction, args.showClose, login, password)
            }
            1 -> Enter2faCodeViewModel.FlowData.Enable2FA(args.successAction, args.showClose)
            2 -> {
                val login = args.login!!
                val password = args.password!!
                Enter2faCodeViewModel.FlowData.ActivateRegistration(args.successAction, args.showClose, args.registrationId, login, password)
            }
            3 -> Enter2faCodeViewModel.FlowData.ChangePassword(args.successAction, args.showClose, args.login)
            else -> throw NoWhenBranchMatchedException()
        }
        return parametersOf(flowData)
    }
}
