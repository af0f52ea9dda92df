/*
 * Builds a MainViewModel as a Koin-style definition. Each dependency is resolved from the scope by
 * its class, one lookup per local, and the locals are then handed positionally to the constructor,
 * each exactly once. No caller parameter is read by index. Lookups run top to bottom, so the first
 * missing definition makes Scope.get throw there and nothing is constructed. One CoroutineScope is
 * resolved under the MAIN qualifier; every other lookup passes a null qualifier.
 */
package app.di.definitions;

import app.analytics.Clock;
import app.account.MainViewModel;
import app.account3.AccountSettingsConfig;
import app.auth.state.FlagsSource;
import app.auth3.AuthStatusHolder;
import app.auth3.AuthStatusHolder2;
import app.auth3.BasicRequestSubmitter;
import app.auth3.DeviceTokenRegistrar;
import app.auth3.LogoutUseCase2;
import app.auth3.PinVerifier;
import app.authstatus.UiStateProvider;
import app.connectivity2.ConnectivityFlowFactory;
import app.events2.EventSource;
import app.location.permission.LocationStatusRequestBox;
import app.location.permission.LocationStatusWrapper;
import app.navigation2.NavigationEventChannel;
import app.preferences.AbstractRealityCheckStatusStore;
import app.preferences.AbstractRealityCheckTimeoutStore;
import app.security.biometric.StateHolder;
import app.session3.AuthRepoHolder;
import app.session3.AuthStatusUseCase;
import app.session3.LoadDataPolicyUseCase;
import app.session3.LogoutUseCase;
import app.session3.UserRepoHolderD0;
import app.session3.UserRepoHolderI0;
import app.session3.UserRepoHolderN;
import app.session3.UserRepositoryAccessor;
import app.session3.UserUseCaseD;
import app.session3.UserUseCaseN;
import app.session3.UserUseCaseV;
import app.session3.UserUseCaseW;
import app.session3.ViewModelL;
import app.state.StateSource;
import app.timing.TickSource;
import app.usecase.BalanceFetcher;
import app.usecase.BalanceRepoHolder;
import app.usecase.BalanceRepositoryHolder;
import app.usecase.DepositPaymentMethodsUseCase;
import app.usecase.MainStatusHolder;
import app.usecase.MainStatusReference;
import app.usecase.PushHelperFactory;
import app.usecase.PushUseCase;
import app.usecase.RefreshBalanceUseCase;
import content.usecase.ShareUseCase;
import deposit.DepositRepoHolderH;
import velvetec.attempt.LocationCheckRefresher;
import app.session.Analytics;
import balance.BalanceStateSource;
import app.balance.BalanceViewModel;
import app.loyalty.LoyaltyTierChangedProvider;
import app.auth.AuthService;
import itsme.ItsmeAvailability;
import app.platform.ItsmeLoginProvider;
import app.currency.AppCurrencyFormatter;
import ui.toggle.BooleanListener;
import ui.toggle.ToggleController;
import kotlinx.coroutines.CoroutineScope;
import testing.TestingProvider;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

/**
 * Implements Function2 over (Scope, ParametersHolder), the argument order in which Koin invokes a
 * definition; the built ViewModel is returned as Object.
 */
public final class LobbyViewModelFactory implements Function2 {

    /**
     * Both casts are unchecked, so calling this with anything other than a Scope and a
     * ParametersHolder fails with ClassCastException before any lookup.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        // Nothing is read out of the holder by index; its only use is being forwarded on the first
        // lookup.
        ParametersHolder it = (ParametersHolder) obj2;
        // Only this first lookup routes its class through ReflectionHelper.classReference. All later
        // ones use Reflection.a.
        LocationCheckRefresher locationCheckRefresher = (LocationCheckRefresher) scope.get(
                ReflectionHelper.classReference(scope, "$this$viewModel", it, "it", LocationCheckRefresher.class),
                null, null);
        // From here on, each lookup passes a null qualifier and null parameters, so it matches the
        // default, unqualified definition registered for that class.
        LocationStatusWrapper locationStatusWrapper =
                (LocationStatusWrapper) scope.get(Reflection.getOrCreateKotlinClass(LocationStatusWrapper.class), null, null);
        // ConnectivityFlowFactory is also the first dependency SplashViewModelFactory resolves;
        // how many instances exist depends on how it is registered, not on these factories.
        ConnectivityFlowFactory connectivityFlowFactory =
                (ConnectivityFlowFactory) scope.get(Reflection.getOrCreateKotlinClass(ConnectivityFlowFactory.class), null, null);
        // AuthStatusHolder2 and the AuthStatusHolder fetched further down are distinct types. Each
        // needs its own definition and fills its own constructor slot, fourth and twelfth.
        AuthStatusHolder2 authStatusHolder2 =
                (AuthStatusHolder2) scope.get(Reflection.getOrCreateKotlinClass(AuthStatusHolder2.class), null, null);
        // This is app.usecase.BalanceFetcher, passed fifth; the app.usecase2 class of the same
        // simple name is resolved separately into balanceFetcher2 and passed thirty-fifth.
        BalanceFetcher balanceFetcher =
                (BalanceFetcher) scope.get(Reflection.getOrCreateKotlinClass(BalanceFetcher.class), null, null);
        // MainStatusHolder and MainStatusReference are separate lookups of separate types, passed
        // sixth and seventh in the same order they are resolved.
        MainStatusHolder mainStatusHolder =
                (MainStatusHolder) scope.get(Reflection.getOrCreateKotlinClass(MainStatusHolder.class), null, null);
        MainStatusReference mainStatusReference =
                (MainStatusReference) scope.get(Reflection.getOrCreateKotlinClass(MainStatusReference.class), null, null);
        // PushUseCase and PushHelperFactory are resolved back to back and stay adjacent in the
        // constructor, eighth and ninth.
        PushUseCase pushUseCase =
                (PushUseCase) scope.get(Reflection.getOrCreateKotlinClass(PushUseCase.class), null, null);
        PushHelperFactory pushHelperFactory =
                (PushHelperFactory) scope.get(Reflection.getOrCreateKotlinClass(PushHelperFactory.class), null, null);
        AuthStatusUseCase authStatusUseCaseX =
                (AuthStatusUseCase) scope.get(Reflection.getOrCreateKotlinClass(AuthStatusUseCase.class), null, null);
        // named("MAIN") selects the CoroutineScope definition registered under that exact name.
        // Dropping the qualifier would target the unqualified CoroutineScope definition instead,
        // and a misspelled name makes the lookup fail.
        Qualifier mainQualifier = QualifierKt.named("MAIN");
        // Resolved here but passed sixteenth, after timeSource, because the constructor's
        // parameter order, not the lookup order, decides which parameter receives it.
        CoroutineScope configHolder =
                (CoroutineScope) scope.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), mainQualifier, null);
        UserUseCaseN userUseCaseN =
                (UserUseCaseN) scope.get(Reflection.getOrCreateKotlinClass(UserUseCaseN.class), null, null);
        AuthStatusHolder authStatusHolder =
                (AuthStatusHolder) scope.get(Reflection.getOrCreateKotlinClass(AuthStatusHolder.class), null, null);
        // LogoutUseCase2 comes from app.auth3, while the LogoutUseCase resolved later comes from
        // app.session3. They are two definitions, filling the thirteenth and forty-fourth slots.
        LogoutUseCase2 logoutUseCase2 =
                (LogoutUseCase2) scope.get(Reflection.getOrCreateKotlinClass(LogoutUseCase2.class), null, null);
        AccountSettingsConfig accountSettingsConfig =
                (AccountSettingsConfig) scope.get(Reflection.getOrCreateKotlinClass(AccountSettingsConfig.class), null, null);
        Clock timeSource =
                (Clock) scope.get(Reflection.getOrCreateKotlinClass(Clock.class), null, null);
        FlagsSource flagsSource =
                (FlagsSource) scope.get(Reflection.getOrCreateKotlinClass(FlagsSource.class), null, null);
        EventSource eventSource =
                (EventSource) scope.get(Reflection.getOrCreateKotlinClass(EventSource.class), null, null);
        UserUseCaseV userUseCaseV =
                (UserUseCaseV) scope.get(Reflection.getOrCreateKotlinClass(UserUseCaseV.class), null, null);
        // Both reality-check stores are keyed on these declared types, so whatever is registered
        // under AbstractRealityCheckTimeoutStore and AbstractRealityCheckStatusStore is what
        // MainViewModel receives, twentieth and twenty-first.
        AbstractRealityCheckTimeoutStore realityCheckTimeoutStore = (AbstractRealityCheckTimeoutStore)
                scope.get(Reflection.getOrCreateKotlinClass(AbstractRealityCheckTimeoutStore.class), null, null);
        AbstractRealityCheckStatusStore realityCheckStatusStore = (AbstractRealityCheckStatusStore)
                scope.get(Reflection.getOrCreateKotlinClass(AbstractRealityCheckStatusStore.class), null, null);
        StateSource stateSource =
                (StateSource) scope.get(Reflection.getOrCreateKotlinClass(StateSource.class), null, null);
        TestingProvider testingProvider =
                (TestingProvider) scope.get(Reflection.getOrCreateKotlinClass(TestingProvider.class), null, null);
        // DepositWebViewModelFactory requests the same NavigationEventChannel type; whether both
        // ViewModels share one instance depends on its registration.
        NavigationEventChannel navigationEventChannel =
                (NavigationEventChannel) scope.get(Reflection.getOrCreateKotlinClass(NavigationEventChannel.class), null, null);
        // TickSource, AuthService and UserUseCaseW are passed twenty-seventh to twenty-ninth,
        // matching their lookup order.
        TickSource tickSource =
                (TickSource) scope.get(Reflection.getOrCreateKotlinClass(TickSource.class), null, null);
        AuthService authService =
                (AuthService) scope.get(Reflection.getOrCreateKotlinClass(AuthService.class), null, null);
        UserUseCaseW userUseCaseW =
                (UserUseCaseW) scope.get(Reflection.getOrCreateKotlinClass(UserUseCaseW.class), null, null);
        // UserRepoHolderI0, UserRepoHolderN and the later UserRepoHolderD0 are three separate
        // types; the first two are passed thirtieth and thirty-first, the last fifty-seventh.
        UserRepoHolderI0 userRepoHolderI0 =
                (UserRepoHolderI0) scope.get(Reflection.getOrCreateKotlinClass(UserRepoHolderI0.class), null, null);
        UserRepoHolderN userRepoHolderN =
                (UserRepoHolderN) scope.get(Reflection.getOrCreateKotlinClass(UserRepoHolderN.class), null, null);
        UserUseCaseD userUseCaseD =
                (UserUseCaseD) scope.get(Reflection.getOrCreateKotlinClass(UserUseCaseD.class), null, null);
        // ViewModelL is also requested by SplashViewModelFactory; here it is passed thirty-third.
        ViewModelL viewModelL =
                (ViewModelL) scope.get(Reflection.getOrCreateKotlinClass(ViewModelL.class), null, null);
        // The same LoadDataPolicyUseCase type is injected by PersonalDataViewModelFactory.
        LoadDataPolicyUseCase dataPolicyUseCaseI =
                (LoadDataPolicyUseCase) scope.get(Reflection.getOrCreateKotlinClass(LoadDataPolicyUseCase.class), null, null);
        // Fully qualified because app.usecase.BalanceFetcher is imported under the same simple
        // name; writing just BalanceFetcher here would refer to that other class.
        app.usecase2.BalanceFetcher balanceFetcher2 = (app.usecase2.BalanceFetcher)
                scope.get(Reflection.getOrCreateKotlinClass(app.usecase2.BalanceFetcher.class), null, null);
        UiStateProvider uiStateProvider =
                (UiStateProvider) scope.get(Reflection.getOrCreateKotlinClass(UiStateProvider.class), null, null);
        UserRepositoryAccessor userRepositoryAccessor =
                (UserRepositoryAccessor) scope.get(Reflection.getOrCreateKotlinClass(UserRepositoryAccessor.class), null, null);
        LocationStatusRequestBox locationStatusRequestBox =
                (LocationStatusRequestBox) scope.get(Reflection.getOrCreateKotlinClass(LocationStatusRequestBox.class), null, null);
        // DepositRepoHolderH differs from the DepositRepoHolderG that the deposit factories
        // resolve; SplashViewModelFactory requests this same H type.
        DepositRepoHolderH depositRepoHolderH =
                (DepositRepoHolderH) scope.get(Reflection.getOrCreateKotlinClass(DepositRepoHolderH.class), null, null);
        // DepositPaymentMethodsUseCase is requested by SplashViewModelFactory too; here it sits at
        // position forty, right after depositRepoHolderH.
        DepositPaymentMethodsUseCase depositPaymentMethodsUseCase = (DepositPaymentMethodsUseCase)
                scope.get(Reflection.getOrCreateKotlinClass(DepositPaymentMethodsUseCase.class), null, null);
        // ToggleController and BooleanListener are passed forty-first and forty-second, in lookup
        // order; SplashViewModelFactory resolves BooleanListener as well.
        ToggleController toggleChipController =
                (ToggleController) scope.get(Reflection.getOrCreateKotlinClass(ToggleController.class), null, null);
        BooleanListener booleanListener =
                (BooleanListener) scope.get(Reflection.getOrCreateKotlinClass(BooleanListener.class), null, null);
        AuthRepoHolder authRepoHolder =
                (AuthRepoHolder) scope.get(Reflection.getOrCreateKotlinClass(AuthRepoHolder.class), null, null);
        LogoutUseCase logoutUseCase =
                (LogoutUseCase) scope.get(Reflection.getOrCreateKotlinClass(LogoutUseCase.class), null, null);
        PinVerifier pinVerifier =
                (PinVerifier) scope.get(Reflection.getOrCreateKotlinClass(PinVerifier.class), null, null);
        // ItsmeAvailability and the later ItsmeLoginProvider are separate lookups, passed
        // forty-sixth and forty-ninth, with two other dependencies between them.
        ItsmeAvailability itsmeAvailability =
                (ItsmeAvailability) scope.get(Reflection.getOrCreateKotlinClass(ItsmeAvailability.class), null, null);
        DeviceTokenRegistrar deviceTokenRegistrar =
                (DeviceTokenRegistrar) scope.get(Reflection.getOrCreateKotlinClass(DeviceTokenRegistrar.class), null, null);
        BasicRequestSubmitter basicRequestSubmitter =
                (BasicRequestSubmitter) scope.get(Reflection.getOrCreateKotlinClass(BasicRequestSubmitter.class), null, null);
        ItsmeLoginProvider itsmeLoginProvider =
                (ItsmeLoginProvider) scope.get(Reflection.getOrCreateKotlinClass(ItsmeLoginProvider.class), null, null);
        // From RefreshBalanceUseCase through UserRepoHolderD0, the constructor follows lookup
        // order exactly, fiftieth to fifty-seventh.
        RefreshBalanceUseCase refreshBalanceUseCase =
                (RefreshBalanceUseCase) scope.get(Reflection.getOrCreateKotlinClass(RefreshBalanceUseCase.class), null, null);
        AppCurrencyFormatter appCurrencyFormatter =
                (AppCurrencyFormatter) scope.get(Reflection.getOrCreateKotlinClass(AppCurrencyFormatter.class), null, null);
        ShareUseCase shareUseCase =
                (ShareUseCase) scope.get(Reflection.getOrCreateKotlinClass(ShareUseCase.class), null, null);
        StateHolder stateHolder =
                (StateHolder) scope.get(Reflection.getOrCreateKotlinClass(StateHolder.class), null, null);
        // BalanceRepositoryHolder and BalanceRepoHolder are distinct types from app.usecase, and
        // each needs its own definition.
        BalanceRepositoryHolder balanceRepositoryHolder =
                (BalanceRepositoryHolder) scope.get(Reflection.getOrCreateKotlinClass(BalanceRepositoryHolder.class), null, null);
        BalanceRepoHolder balanceRepoHolder =
                (BalanceRepoHolder) scope.get(Reflection.getOrCreateKotlinClass(BalanceRepoHolder.class), null, null);
        BalanceStateSource balanceStateSource =
                (BalanceStateSource) scope.get(Reflection.getOrCreateKotlinClass(BalanceStateSource.class), null, null);
        UserRepoHolderD0 userRepoHolderD0 =
                (UserRepoHolderD0) scope.get(Reflection.getOrCreateKotlinClass(UserRepoHolderD0.class), null, null);
        // Resolved near the end yet passed twenty-fourth, right after testingProvider, so moving
        // this lookup never changes its slot; only the constructor call does.
        LoyaltyTierChangedProvider loyaltyTierChangedProvider = (LoyaltyTierChangedProvider)
                scope.get(Reflection.getOrCreateKotlinClass(LoyaltyTierChangedProvider.class), null, null);
        // BalanceViewModel arrives through plain Scope.get like every other dependency, so its
        // registered definition decides whether MainViewModel gets a shared or a fresh instance;
        // it is passed twenty-fifth.
        BalanceViewModel balanceViewModel =
                (BalanceViewModel) scope.get(Reflection.getOrCreateKotlinClass(BalanceViewModel.class), null, null);
        // This is app.session.Analytics, a different type from the AnalyticsTracker the other
        // factories request; it is the final constructor argument.
        Analytics analytics =
                (Analytics) scope.get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null);
        // The arguments are positional, and their order departs from the lookups above at
        // configHolder, loyaltyTierChangedProvider and balanceViewModel. Follow MainViewModel's
        // parameter list, not the lookups, when adding or moving a dependency.
        return new MainViewModel(
                locationCheckRefresher, locationStatusWrapper, connectivityFlowFactory, authStatusHolder2,
                balanceFetcher, mainStatusHolder, mainStatusReference, pushUseCase, pushHelperFactory,
                authStatusUseCaseX, userUseCaseN, authStatusHolder, logoutUseCase2, accountSettingsConfig,
                timeSource, configHolder, flagsSource, eventSource, userUseCaseV, realityCheckTimeoutStore,
                realityCheckStatusStore, stateSource, testingProvider, loyaltyTierChangedProvider, balanceViewModel,
                navigationEventChannel, tickSource, authService, userUseCaseW, userRepoHolderI0, userRepoHolderN,
                userUseCaseD, viewModelL, dataPolicyUseCaseI, balanceFetcher2, uiStateProvider,
                userRepositoryAccessor, locationStatusRequestBox, depositRepoHolderH, depositPaymentMethodsUseCase,
                toggleChipController, booleanListener, authRepoHolder, logoutUseCase, pinVerifier,
                itsmeAvailability, deviceTokenRegistrar, basicRequestSubmitter, itsmeLoginProvider,
                refreshBalanceUseCase, appCurrencyFormatter, shareUseCase, stateHolder, balanceRepositoryHolder,
                balanceRepoHolder, balanceStateSource, userRepoHolderD0, analytics
        );
    }
}
