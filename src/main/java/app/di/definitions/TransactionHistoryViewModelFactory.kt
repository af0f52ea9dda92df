/*
 * Builds a TransactionHistoryViewModel from eight scope lookups passed by name, and does not read
 * the caller's parameters. Most local names do not match the slot they feed. When tracing a
 * dependency, follow the named arguments rather than the variable names.
 */
package app.di.definitions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.account3.ContactStore
import app.analytics2.AnalyticsTracker
import app.domain.MainApi
import app.events2.EventSink
import app.session3.TransactionHistoryUseCase
import ga.TransactionHistoryProvider
import app.usecase.UserInfoUseCase
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.TransactionHistoryViewModel
import predicate.IntPairPredicate

class TransactionHistoryViewModelFactory :
    Function2<Scope, ParametersHolder, Any> {
    override fun invoke(`$this$viewModel`: Scope, `it`: ParametersHolder): Any {
        // The TransactionHistoryProvider fills transactionHistoryPaginatedListProcessor.
        val transactionHistoryProvider: TransactionHistoryProvider =
            `$this$viewModel`.get(TransactionHistoryProvider::class, null, null)
        // The IntPairPredicate fills paginationHelper.
        val domainServiceProxy: IntPairPredicate = `$this$viewModel`.get(IntPairPredicate::class, null, null)
        // The AnalyticsTracker goes to analyticsManager, as it does in the other factories here
        // that take one.
        val postHogAnalyticsTracker: AnalyticsTracker = `$this$viewModel`.get(AnalyticsTracker::class, null, null)
        // The TransactionHistoryUseCase fills getTransactionsLastSessionDetailsUseCase, and the
        // ContactStore on the next line fills transactionHistoryConfig.
        val initLoginFlow: TransactionHistoryUseCase = `$this$viewModel`.get(TransactionHistoryUseCase::class, null, null)
        val contactStore: ContactStore = `$this$viewModel`.get(ContactStore::class, null, null)
        val mainApi: MainApi = `$this$viewModel`.get(MainApi::class, null, null)
        // The UserInfoUseCase fills getSportsbookExposureUseCase.
        val storedRequestRepository: UserInfoUseCase = `$this$viewModel`.get(UserInfoUseCase::class, null, null)
        // The EventSink, which is the last lookup, fills kambiNotifier.
        val eventSink: EventSink = `$this$viewModel`.get(EventSink::class, null, null)
        return TransactionHistoryViewModel(
            transactionHistoryPaginatedListProcessor = transactionHistoryProvider,
            paginationHelper = domainServiceProxy,
            analyticsManager = postHogAnalyticsTracker,
            getTransactionsLastSessionDetailsUseCase = initLoginFlow,
            transactionHistoryConfig = contactStore,
            userRepository = mainApi,
            getSportsbookExposureUseCase = storedRequestRepository,
            kambiNotifier = eventSink,
        )
    }
}
