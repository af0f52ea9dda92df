package app.di.definitions

import app.analytics2.AnalyticsTracker
import app.usecase.ReceiptPdfSaver
import com.pelvevan.app.screens.mainmenu.main.taxinformation.w2gform.W2gFormViewModel
import org.koin.core.parameter.ParametersHolder
import ga.DateRangeBalanceProvider
import org.koin.core.scope.Scope
import predicate.IntPairPredicate

class W2gFormViewModelFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): Any {
        // All four dependencies are resolved by type from the scope, in the constructor's order, and the parameters are never
        // read. Each type must be declared in the scope.
        return W2gFormViewModel(
            scope.get<DateRangeBalanceProvider>(),
            scope.get<IntPairPredicate>(),
            scope.get<ReceiptPdfSaver>(),
            scope.get<AnalyticsTracker>()
        )
    }
}
