/*
 * Builds a DeleteAccountViewModel for Koin without reading the passed parameters.
 */
package app.di.definitions

import com.pelvevan.app.screens.mainmenu.main.accountsettings.deleteaccount.DeleteAccountViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DeleteAccountViewModelFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): Any {
        // None of the five lookups names a type, so each one is resolved by the declared type of
        // the matching constructor parameter.
        return DeleteAccountViewModel(
            sendDeleteAccountRequestUseCase = scope.get(),
            uiConfig = scope.get(),
            disablePlayerUseCase = scope.get(),
            logoutUseCase = scope.get(),
            webSocketManager = scope.get(),
        )
    }
}
