/*
 * Builds a DepositErrorViewModel whose paymentConfig argument is the SelfExclusionStatus found in
 * the scope. The passed parameters are not read.
 */
package app.di.definitions

import app.account3.SelfExclusionStatus
import com.pelvevan.app.screens.mainmenu.main.deposit.depositerror.DepositErrorViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DepositErrorViewModelFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): Any {
        return DepositErrorViewModel(
            paymentConfig = scope.get<SelfExclusionStatus>(),
        )
    }
}
