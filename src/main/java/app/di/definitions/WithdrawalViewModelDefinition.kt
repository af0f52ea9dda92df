/*
 * Builds a WithdrawalViewModel from eleven dependencies, each resolved from the Koin scope by the
 * type of its constructor parameter; resolution parameters are ignored.
 */
package app.di.definitions

import com.pelvevan.app.screens.mainmenu.main.withdrawal.scooore.WithdrawalViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class WithdrawalViewModelDefinition : (Scope, ParametersHolder) -> Any {
    /**
     * A missing binding for any one of the eleven makes the whole construction fail.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any =
        WithdrawalViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
        )
}
