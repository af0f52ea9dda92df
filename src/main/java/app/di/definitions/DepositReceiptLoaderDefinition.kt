package app.di.definitions

import app.deposit.DepositReceiptLoader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [DepositReceiptLoader] of app.di6.appModule. The module passes variant 1; this definition has one
 * product, which takes nothing from the scope.
 */
class DepositReceiptLoaderDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, DepositReceiptLoader> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DepositReceiptLoader = DepositReceiptLoader()
}
