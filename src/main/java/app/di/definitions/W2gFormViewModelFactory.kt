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
        // All four dependencies are resolved by type from the scope, and the parameters are never
        // read. Each type must be declared in the scope.
        return W2gFormViewModel(
            dateRangeBalanceProvider = scope.get<DateRangeBalanceProvider>(),
            intPairPredicate = scope.get<IntPairPredicate>(),
            receiptPdfSaver = scope.get<ReceiptPdfSaver>(),
            analyticsTracker = scope.get<AnalyticsTracker>()
        )
    }
}
