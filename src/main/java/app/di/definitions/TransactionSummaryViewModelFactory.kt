/*
 * Builds a TransactionSummaryViewModel whose single dependency, the scope's
 * TransactionSummaryUseCase, is passed as initLoginFlow. The caller's parameters are ignored, and
 * a new view model is made on each call.
 */
package app.di.definitions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.session3.TransactionSummaryUseCase
import com.pelvevan.app.screens.mainmenu.main.transactionsummary.TransactionSummaryViewModel

class TransactionSummaryViewModelFactory :
    Function2<Scope, ParametersHolder, Any> {
    override fun invoke(`$this$viewModel`: Scope, `it`: ParametersHolder): Any {
        val initLoginFlow: TransactionSummaryUseCase = `$this$viewModel`.get(TransactionSummaryUseCase::class, null, null)
        return TransactionSummaryViewModel(initLoginFlow = initLoginFlow)
    }
}
