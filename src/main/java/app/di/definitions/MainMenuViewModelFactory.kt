/*
 * Holds two view-model definitions. The first builds a DepositViewModel: it reads one Boolean from
 * the parameters, resolves each remaining dependency from the scope one lookup at a time, and
 * passes everything positionally. Lookup order and argument order diverge; for example,
 * ExternalDepositHandler is the 25th lookup but the 3rd argument, and the MAIN CoroutineScope held
 * in configHolder is the 26th argument. The second definition builds an AccountStatusViewModel
 * from AuthUseCases and MainApi. Many imports are aliased, so names such as DepositBonusHolder or
 * UserDataStore refer to differently named use cases.
 */
package app.di.definitions

import org.koin.core.qualifier.named

import app.account3.AccountSettingsConfig
import accountstatus.AccountStatusViewModel
import app.analytics2.AnalyticsTracker
import app.domain.MainApi
import app.auth3.UserRepositoryHolder
import app.auth.status.AuthUseCases
import com.pelvevan.app.screens.mainmenu.main.deposit.DepositViewModel
import kotlinx.coroutines.CoroutineScope
import ui.toggle.BooleanListener
import depositusecase.GetSavedDepositBankDetailsUseCase as DepositBonusHolder
import deposit.DepositContext
import depositusecase.DeleteQuickDepositDetailsUseCase as DepositHistoryHolder
import depositusecase.LastDepositInputUseCase as DepositOptionsHolder
import deposit.DepositRedirectRequester
import depositusecase.GetDepositStatusUseCase as DepositSettingsHolder
import deposit.GgPokerDeposit as ExternalDepositHandler
import deposit.DepositStatusResolver
import app.errors.ErrorMessageMapper
import app.navigation2.NavigationEventChannel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import app.session3.RefreshWorker
import settingsusecase.SetLastSelectedPaymentMethodId as UserDataStore
import settingsusecase.GetLastSelectedPaymentMethodId as UserRepositoryBox
import app.session3.UserRepositoryProvider
import settingsusecase.ClearLastSelectedPaymentMethodId as UserSessionHolder
import app.userstatus.UserStatusProvider
import app.usecase.BalanceFetcher
import app.usecase.DepositPaymentMethodsUseCase
import app.usecase.DepositRepositoryFactory
import app.usecase.DepositUseCase
import app.usecase.RefreshBalanceUseCase

/**
 * Callers must pass a Boolean as the first injection parameter; it becomes refreshOnInit, the
 * first constructor argument. CoroutineScope is the only qualified lookup: it needs a binding named
 * "MAIN", and an unqualified CoroutineScope binding will not satisfy it. The other 25 scope
 * dependencies are unqualified. Resolution order differs from argument order. When adding a
 * dependency, place it by the constructor's 27-argument signature, not by where its lookup sits.
 */
val MainMenuViewModelFactory: (Scope, ParametersHolder) -> Any = { scope, params ->
    // first definition parameter
    val refreshOnInit = params.elementAt(0, Boolean::class) as Boolean
    val depositStatusResolver = scope.get(DepositStatusResolver::class, null, null) as DepositStatusResolver
    val booleanListener = scope.get(BooleanListener::class, null, null) as BooleanListener
    val analyticsTracker = scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker
    val userRepositoryHolder = scope.get(UserRepositoryHolder::class, null, null) as UserRepositoryHolder
    val paymentMethodsUseCase = scope.get(DepositPaymentMethodsUseCase::class, null, null) as DepositPaymentMethodsUseCase
    val depositUseCase = scope.get(DepositUseCase::class, null, null) as DepositUseCase
    val depositContext = scope.get(DepositContext::class, null, null) as DepositContext
    val accountSettingsConfig = scope.get(AccountSettingsConfig::class, null, null) as AccountSettingsConfig
    val depositRepositoryFactory = scope.get(DepositRepositoryFactory::class, null, null) as DepositRepositoryFactory
    val statusProvider = scope.get(UserStatusProvider::class, null, null) as UserStatusProvider
    val depositRedirectRequester = scope.get(DepositRedirectRequester::class, null, null) as DepositRedirectRequester
    val navigationEventChannel = scope.get(NavigationEventChannel::class, null, null) as NavigationEventChannel
    val depositSettingsHolder = scope.get(DepositSettingsHolder::class, null, null) as DepositSettingsHolder
    val userRepositoryBox = scope.get(UserRepositoryBox::class, null, null) as UserRepositoryBox
    val userDataStore = scope.get(UserDataStore::class, null, null) as UserDataStore
    val userSessionHolder = scope.get(UserSessionHolder::class, null, null) as UserSessionHolder
    val depositHistoryHolder = scope.get(DepositHistoryHolder::class, null, null) as DepositHistoryHolder
    val depositBonusHolder = scope.get(DepositBonusHolder::class, null, null) as DepositBonusHolder
    val depositOptionsHolder = scope.get(DepositOptionsHolder::class, null, null) as DepositOptionsHolder
    val userRepositoryProvider = scope.get(UserRepositoryProvider::class, null, null) as UserRepositoryProvider
    val refreshWorker = scope.get(RefreshWorker::class, null, null) as RefreshWorker
    val refreshBalanceUseCase = scope.get(RefreshBalanceUseCase::class, null, null) as RefreshBalanceUseCase
    val balanceFetcher = scope.get(BalanceFetcher::class, null, null) as BalanceFetcher
    val mainQualifier: StringQualifier = named("MAIN")
    val configHolder = scope.get(CoroutineScope::class, mainQualifier, null) as CoroutineScope
    val externalDepositHandler = scope.get(ExternalDepositHandler::class, null, null) as ExternalDepositHandler
    val errorMessageMapper = scope.get(ErrorMessageMapper::class, null, null) as ErrorMessageMapper
    DepositViewModel(
        refreshOnInit,
        depositStatusResolver,
        externalDepositHandler,
        booleanListener,
        analyticsTracker,
        userRepositoryHolder,
        paymentMethodsUseCase,
        depositUseCase,
        depositContext,
        accountSettingsConfig,
        depositRepositoryFactory,
        statusProvider,
        depositRedirectRequester,
        navigationEventChannel,
        depositSettingsHolder,
        userRepositoryBox,
        userDataStore,
        userSessionHolder,
        depositHistoryHolder,
        depositBonusHolder,
        depositOptionsHolder,
        userRepositoryProvider,
        refreshWorker,
        refreshBalanceUseCase,
        balanceFetcher,
        configHolder,
        errorMessageMapper
    )
}

/**
 * Both arguments come straight from unqualified lookups, and the ParametersHolder is ignored, so
 * any parameters a caller supplies have no effect.
 */
val AccountStatusViewModelFactory: (Scope, ParametersHolder) -> Any = { scope, _ ->
    AccountStatusViewModel(
        scope.get(AuthUseCases::class, null, null) as AuthUseCases,
        scope.get(MainApi::class, null, null) as MainApi
    )
}
