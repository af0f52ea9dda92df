package app.di.factories

import app.transactions.TransactionExporter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [TransactionExporter] of app.di6.appModule. The module passes variant 1; this definition has one
 * product, which takes nothing from the scope.
 */
class TransactionExporterDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, TransactionExporter> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TransactionExporter = TransactionExporter()
}
