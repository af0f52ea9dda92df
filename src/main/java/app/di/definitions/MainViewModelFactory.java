/*
 * Builds a WithdrawalViewModel from sixteen dependencies resolved from the scope, among them five
 * withdrawal use cases, a transfer-to-poker use case and a CoroutineScope under the MAIN
 * qualifier. No caller parameter is read by index. Lookups run top to bottom, so the first missing
 * definition makes Scope.get throw before the constructor runs. The constructor then takes the
 * locals positionally, with one dependency passed out of lookup order.
 */
package app.di.definitions;

import app.analytics2.AnalyticsTracker;
import app.account3.AccountSettingsConfig;
import app.session3.RefreshWorker;
import app.session3.UserRepositoryProvider;
import app.session3.UserUseCaseW;
import app.usecase.BalanceFetcher;
import app.usecase.RefreshBalanceUseCase;
import app.withdrawal.StringProviderHolder;
import com.pelvevan.app.screens.mainmenu.main.withdrawal.scooore.WithdrawalViewModel;
import withdrawal.usecase.CancelWithdrawalUseCase;
import withdrawal.usecase.ConfirmWithdrawalUseCase;
import withdrawal.usecase.GetWithdrawalLimitsUseCase;
import withdrawal.usecase.GetWithdrawalStatusUseCase;
import withdrawal.usecase.SubmitWithdrawalUseCase;
import app.withdrawal.usecase.TransferToPokerUseCase;
import withdrawal.usecase.WithdrawalsDataEnricher;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

/**
 * Returns a WithdrawalViewModel, typed as Object to satisfy Function2; Koin calls it with the
 * Scope first and the ParametersHolder second.
 */
public final class MainViewModelFactory implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts are unchecked, so a wrong argument type fails with ClassCastException before
        // any lookup.
        Scope scope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        // Only this first lookup routes its class through ReflectionHelper.classReference, which
        // also receives the scope and parameters. The rest use Reflection.a directly.
        GetWithdrawalStatusUseCase getWithdrawalStatusUseCase = (GetWithdrawalStatusUseCase) scope.get(
                ReflectionHelper.classReference(scope, "$this$viewModel", it, "it", GetWithdrawalStatusUseCase.class),
                null, null);
        // The confirm, string provider, cancel, limits and submit lookups keep their order in the
        // constructor, second through sixth.
        ConfirmWithdrawalUseCase confirmWithdrawalUseCase =
                (ConfirmWithdrawalUseCase) scope.get(Reflection.getOrCreateKotlinClass(ConfirmWithdrawalUseCase.class), null, null);
        StringProviderHolder stringProviderHolder =
                (StringProviderHolder) scope.get(Reflection.getOrCreateKotlinClass(StringProviderHolder.class), null, null);
        CancelWithdrawalUseCase cancelWithdrawalUseCase =
                (CancelWithdrawalUseCase) scope.get(Reflection.getOrCreateKotlinClass(CancelWithdrawalUseCase.class), null, null);
        GetWithdrawalLimitsUseCase getWithdrawalLimitsUseCase =
                (GetWithdrawalLimitsUseCase) scope.get(Reflection.getOrCreateKotlinClass(GetWithdrawalLimitsUseCase.class), null, null);
        SubmitWithdrawalUseCase submitWithdrawalUseCase =
                (SubmitWithdrawalUseCase) scope.get(Reflection.getOrCreateKotlinClass(SubmitWithdrawalUseCase.class), null, null);
        // This is app.usecase.BalanceFetcher, the class LobbyViewModelFactory also resolves first,
        // not the app.usecase2 class SplashViewModelFactory uses; it is passed eighth.
        BalanceFetcher balanceFetcher =
                (BalanceFetcher) scope.get(Reflection.getOrCreateKotlinClass(BalanceFetcher.class), null, null);
        // AnalyticsTracker is the type that BankAccountViewModelFactory and SplashViewModelFactory
        // request as well.
        AnalyticsTracker analyticsTracker =
                (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
        WithdrawalsDataEnricher withdrawalsDataEnricher =
                (WithdrawalsDataEnricher) scope.get(Reflection.getOrCreateKotlinClass(WithdrawalsDataEnricher.class), null, null);
        AccountSettingsConfig accountSettingsConfig =
                (AccountSettingsConfig) scope.get(Reflection.getOrCreateKotlinClass(AccountSettingsConfig.class), null, null);
        // UserUseCaseW, RefreshBalanceUseCase and AccountSettingsConfig are also resolved by
        // LobbyViewModelFactory; whether instances are shared depends on their registrations.
        UserUseCaseW userUseCaseW =
                (UserUseCaseW) scope.get(Reflection.getOrCreateKotlinClass(UserUseCaseW.class), null, null);
        RefreshWorker refreshWorker =
                (RefreshWorker) scope.get(Reflection.getOrCreateKotlinClass(RefreshWorker.class), null, null);
        RefreshBalanceUseCase refreshBalanceUseCase =
                (RefreshBalanceUseCase) scope.get(Reflection.getOrCreateKotlinClass(RefreshBalanceUseCase.class), null, null);
        UserRepositoryProvider userRepositoryProvider =
                (UserRepositoryProvider) scope.get(Reflection.getOrCreateKotlinClass(UserRepositoryProvider.class), null, null);
        // This is the same qualifier name as in LobbyViewModelFactory, so both resolve the one
        // definition registered as MAIN. The string must match the registration exactly, or the
        // lookup fails.
        Qualifier mainQualifier = QualifierKt.named("MAIN");
        // Looked up fifteenth but passed last, sixteenth, because transferToPokerUseCase moves
        // ahead of it in the constructor.
        CoroutineScope configHolder =
                (CoroutineScope) scope.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), mainQualifier, null);
        // Resolved last yet passed seventh, between submitWithdrawalUseCase and balanceFetcher, so
        // the constructor call, not this line, fixes its slot.
        TransferToPokerUseCase transferToPokerUseCase =
                (TransferToPokerUseCase) scope.get(Reflection.getOrCreateKotlinClass(TransferToPokerUseCase.class), null, null);
        // Follow WithdrawalViewModel's parameter list, not the lookup order, when adding or moving
        // a dependency.
        return new WithdrawalViewModel(
                getWithdrawalStatusUseCase, confirmWithdrawalUseCase, stringProviderHolder, cancelWithdrawalUseCase,
                getWithdrawalLimitsUseCase, submitWithdrawalUseCase, transferToPokerUseCase, balanceFetcher,
                analyticsTracker, withdrawalsDataEnricher, accountSettingsConfig, userUseCaseW, refreshWorker,
                refreshBalanceUseCase, userRepositoryProvider, configHolder
        );
    }
}
