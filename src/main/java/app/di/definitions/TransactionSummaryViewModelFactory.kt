package app.di.definitions

import app.session3.TransactionSummaryUseCase
import com.pelvevan.app.screens.mainmenu.main.transactionsummary.TransactionSummaryViewModel

class TransactionSummaryViewModelFactory :
    Function2<ie.a_2, fe.a_2, Any> {
    override fun invoke(`$this$viewModel`: ie.a_2, `it`: fe.a_2): Any {
        // The TransactionSummaryUseCase is passed as initLoginFlow, the only constructor argument.
        val initLoginFlow: TransactionSummaryUseCase = `$this$viewModel`.a(TransactionSummaryUseCase::class, null, null)
        return TransactionSummaryViewModel(initLoginFlow = initLoginFlow)
    }
}
