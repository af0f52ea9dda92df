/*
 * Builds a SplashViewModel from twenty-five dependencies resolved from the scope, reading no
 * caller parameter by index and using no qualifiers. Lookups run in source order, so the first
 * missing definition stops construction there. The constructor receives them positionally, in an
 * order that departs from the lookup order at two points.
 */
package app.di.definitions;

import com.pelvevan.app.screens.splash.main.SplashViewModel;

import app.account3.Config;
import app.account3.SelfExclusionSettings;
import app.account3.SelfExclusionStatus;
import app.analytics2.AnalyticsTracker;
import app.auth3.LogoutUseCase2;
import app.auth3.AuthStatusHolder;
import app.connectivity2.ConnectivityFlowFactory;
import app.domain.MainApi;
import app.domain.MapApi;
import app.location.permission.LocationPermissionRepositoryHolder;
import app.location.permission.LocationStatusHolder;
import app.session3.AuthStatusResolver;
import app.session3.UserRepoHolderJ0;
import app.session3.ViewModelL;
import app.usecase.AppInitDependencies;
import app.usecase.DepositPaymentMethodsUseCase;
import app.usecase.ProvinceUseCase;
import app.usecase.UpdateUseCase;
import app.usecase2.BalanceFetcher;
import content.usecase.SettingsUseCase;
import content.usecase.SubscriptionUseCase;
import deposit.DepositRepoHolderH;
import velvetec.attempt.LocationCheckObserver;
import app.currency.AppCurrencyFormatter;
import ui.toggle.BooleanListener;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

/**
 * Implements Function2 over (Scope, ParametersHolder), the form in which Koin calls a definition;
 * the result is returned as Object.
 */
public final class SplashViewModelFactory implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts are unchecked, so anything other than a Scope here throws ClassCastException
        // before any lookup.
        Scope scope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        // Only this first lookup routes its class through ReflectionHelper.classReference, which
        // also receives the scope and parameters.
        ConnectivityFlowFactory connectivityFlowFactory = (ConnectivityFlowFactory) scope.get(
                ReflectionHelper.classReference(scope, "$this$viewModel", it, "it", ConnectivityFlowFactory.class),
                null, null);
        AuthStatusResolver authStatusResolver =
                (AuthStatusResolver) scope.get(Reflection.getOrCreateKotlinClass(AuthStatusResolver.class), null, null);
        LocationStatusHolder locationStatusHolder =
                (LocationStatusHolder) scope.get(Reflection.getOrCreateKotlinClass(LocationStatusHolder.class), null, null);
        ProvinceUseCase provinceUseCase =
                (ProvinceUseCase) scope.get(Reflection.getOrCreateKotlinClass(ProvinceUseCase.class), null, null);
        LocationCheckObserver locationCheckObserver =
                (LocationCheckObserver) scope.get(Reflection.getOrCreateKotlinClass(LocationCheckObserver.class), null, null);
        // LogoutUseCase2 comes from app.auth3, the same type the lobby factory uses; the
        // app.session3 LogoutUseCase is not requested here.
        LogoutUseCase2 logoutUseCase2 =
                (LogoutUseCase2) scope.get(Reflection.getOrCreateKotlinClass(LogoutUseCase2.class), null, null);
        AppInitDependencies appInitDependencies =
                (AppInitDependencies) scope.get(Reflection.getOrCreateKotlinClass(AppInitDependencies.class), null, null);
        // AuthStatusHolder from app.auth3 is also requested by LobbyViewModelFactory; it is passed
        // ninth here.
        AuthStatusHolder authStatusHolder =
                (AuthStatusHolder) scope.get(Reflection.getOrCreateKotlinClass(AuthStatusHolder.class), null, null);
        // This is app.usecase2.BalanceFetcher, the class LobbyViewModelFactory keeps in
        // balanceFetcher2, not the app.usecase one the lobby and withdrawal factories take.
        BalanceFetcher balanceFetcher =
                (BalanceFetcher) scope.get(Reflection.getOrCreateKotlinClass(BalanceFetcher.class), null, null);
        LocationPermissionRepositoryHolder locationPermissionRepositoryHolder = (LocationPermissionRepositoryHolder)
                scope.get(Reflection.getOrCreateKotlinClass(LocationPermissionRepositoryHolder.class), null, null);
        MainApi mainApi =
                (MainApi) scope.get(Reflection.getOrCreateKotlinClass(MainApi.class), null, null);
        Config config =
                (Config) scope.get(Reflection.getOrCreateKotlinClass(Config.class), null, null);
        AnalyticsTracker analyticsTracker =
                (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
        // Looked up after analyticsTracker but passed twelfth, right after
        // locationPermissionRepositoryHolder and before mainApi.
        ViewModelL viewModelL =
                (ViewModelL) scope.get(Reflection.getOrCreateKotlinClass(ViewModelL.class), null, null);
        UserRepoHolderJ0 userRepoHolderJ0 =
                (UserRepoHolderJ0) scope.get(Reflection.getOrCreateKotlinClass(UserRepoHolderJ0.class), null, null);
        SubscriptionUseCase subscriptionUseCase =
                (SubscriptionUseCase) scope.get(Reflection.getOrCreateKotlinClass(SubscriptionUseCase.class), null, null);
        SettingsUseCase settingsUseCase =
                (SettingsUseCase) scope.get(Reflection.getOrCreateKotlinClass(SettingsUseCase.class), null, null);
        // SelfExclusionSettings and the later SelfExclusionStatus are separate types, each needing
        // its own definition; they sit at positions nineteen and twenty-five.
        SelfExclusionSettings selfExclusionSettings =
                (SelfExclusionSettings) scope.get(Reflection.getOrCreateKotlinClass(SelfExclusionSettings.class), null, null);
        // MapApi is a separate type from the MainApi resolved above; it is passed twentieth.
        MapApi mapApi =
                (MapApi) scope.get(Reflection.getOrCreateKotlinClass(MapApi.class), null, null);
        UpdateUseCase updateUseCase =
                (UpdateUseCase) scope.get(Reflection.getOrCreateKotlinClass(UpdateUseCase.class), null, null);
        BooleanListener booleanListener =
                (BooleanListener) scope.get(Reflection.getOrCreateKotlinClass(BooleanListener.class), null, null);
        // DepositRepoHolderH and DepositPaymentMethodsUseCase are also requested by
        // LobbyViewModelFactory; here they are passed twenty-third and twenty-fourth.
        DepositRepoHolderH depositRepoHolderH =
                (DepositRepoHolderH) scope.get(Reflection.getOrCreateKotlinClass(DepositRepoHolderH.class), null, null);
        DepositPaymentMethodsUseCase depositPaymentMethodsUseCase = (DepositPaymentMethodsUseCase)
                scope.get(Reflection.getOrCreateKotlinClass(DepositPaymentMethodsUseCase.class), null, null);
        SelfExclusionStatus selfExclusionStatus =
                (SelfExclusionStatus) scope.get(Reflection.getOrCreateKotlinClass(SelfExclusionStatus.class), null, null);
        // Resolved last but passed eighth, between appInitDependencies and authStatusHolder.
        AppCurrencyFormatter appCurrencyFormatter =
                (AppCurrencyFormatter) scope.get(Reflection.getOrCreateKotlinClass(AppCurrencyFormatter.class), null, null);
        // The arguments are positional; the lookup order above is not the parameter order, so
        // edits must follow SplashViewModel's parameter list.
        return new SplashViewModel(
                connectivityFlowFactory, authStatusResolver, locationStatusHolder, provinceUseCase,
                locationCheckObserver, logoutUseCase2, appInitDependencies, appCurrencyFormatter, authStatusHolder,
                balanceFetcher, locationPermissionRepositoryHolder, viewModelL, mainApi, config, analyticsTracker,
                userRepoHolderJ0, subscriptionUseCase, settingsUseCase, selfExclusionSettings, mapApi,
                updateUseCase, booleanListener, depositRepoHolderH, depositPaymentMethodsUseCase, selfExclusionStatus
        );
    }
}
