/*
 * Builds an AccountSettingsViewModel for a Koin definition. It resolves nineteen unqualified
 * dependencies from the scope passed as the first argument and hands them to the constructor in a
 * fixed positional order. Eleven are resolved into locals first. The other eight are looked up
 * inline inside the constructor call, where Java evaluates them left to right. The parameters
 * argument is never read, so callers need not pass any.
 */
package app.di.definitions;

import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsViewModel;

import app.analytics2.AnalyticsTracker;
import app.auth3.BiometricCipherResolver;
import app.auth3.BiometricDataClearer;
import app.auth3.BiometricLoginHandler;
import app.auth3.BiometricPromptHolder;
import app.auth3.BiometricSessionHolder;
import app.auth3.LogoutUseCase2;
import app.auth3.PinVerifier;
import app.account3.AccountScreenConfig;
import app.account3.AccountSettingsConfig;
import app.platform.ItsmeLoginProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import app.session3.AuthUseCaseG;
import app.session3.LoadDataPolicyUseCase;
import app.session3.LoginHandler;
import app.session3.SessionSyncUseCase;
import app.session3.UserRepoHolderI;
import app.session3.UserRepoHolderR;
import app.usecase.AuthRepoWrapper;
import app.usecase.SystemSettingsHolder;

/**
 * Implements Koin's two-argument definition function. The first argument is the resolving Scope
 * and the second the ParametersHolder; both are typed Object and cast where they are used.
 */
public final class AccountSettingsFactory implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Scope throws ClassCastException here, before any lookup
        // runs.
        Scope koinScope = (Scope) obj;
        // A null qualifier selects each type's default, unnamed definition. The null third
        // argument to get forwards no parameters to those definitions.
        Qualifier qualifier = null;
        BiometricPromptHolder biometricPromptHolder = (BiometricPromptHolder) koinScope.get(Reflection.getOrCreateKotlinClass(BiometricPromptHolder.class), qualifier, null);
        BiometricCipherResolver biometricCipherResolver = (BiometricCipherResolver) koinScope.get(Reflection.getOrCreateKotlinClass(BiometricCipherResolver.class), qualifier, null);
        BiometricDataClearer biometricDataClearer = (BiometricDataClearer) koinScope.get(Reflection.getOrCreateKotlinClass(BiometricDataClearer.class), qualifier, null);
        // AuthUseCaseG is resolved before LoadDataPolicyUseCase but passed after it. The constructor
        // expects dataPolicyUseCaseI fourth and authUseCaseG fifth.
        AuthUseCaseG authUseCaseG = (AuthUseCaseG) koinScope.get(Reflection.getOrCreateKotlinClass(AuthUseCaseG.class), qualifier, null);
        LoadDataPolicyUseCase dataPolicyUseCaseI = (LoadDataPolicyUseCase) koinScope.get(Reflection.getOrCreateKotlinClass(LoadDataPolicyUseCase.class), qualifier, null);
        BiometricSessionHolder biometricSessionHolder = (BiometricSessionHolder) koinScope.get(Reflection.getOrCreateKotlinClass(BiometricSessionHolder.class), qualifier, null);
        BiometricLoginHandler biometricLoginHandler = (BiometricLoginHandler) koinScope.get(Reflection.getOrCreateKotlinClass(BiometricLoginHandler.class), qualifier, null);
        LoginHandler loginHandler = (LoginHandler) koinScope.get(Reflection.getOrCreateKotlinClass(LoginHandler.class), qualifier, null);
        UserRepoHolderI userRepoHolderI = (UserRepoHolderI) koinScope.get(Reflection.getOrCreateKotlinClass(UserRepoHolderI.class), qualifier, null);
        AuthRepoWrapper authRepoWrapper = (AuthRepoWrapper) koinScope.get(Reflection.getOrCreateKotlinClass(AuthRepoWrapper.class), qualifier, null);
        SessionSyncUseCase sessionSyncUseCase = (SessionSyncUseCase) koinScope.get(Reflection.getOrCreateKotlinClass(SessionSyncUseCase.class), qualifier, null);
        // The eight inline lookups run left to right after every local above, starting with
        // UserRepoHolderR in eleventh position and ending with ItsmeLoginProvider. If any lookup
        // throws, construction stops there and no view model is returned, even though earlier
        // dependencies have already been resolved.
        return new AccountSettingsViewModel(biometricPromptHolder, biometricCipherResolver, biometricDataClearer, dataPolicyUseCaseI, authUseCaseG, biometricSessionHolder, biometricLoginHandler, loginHandler, userRepoHolderI, authRepoWrapper, (UserRepoHolderR) koinScope.get(Reflection.getOrCreateKotlinClass(UserRepoHolderR.class), qualifier, null), sessionSyncUseCase, (SystemSettingsHolder) koinScope.get(Reflection.getOrCreateKotlinClass(SystemSettingsHolder.class), qualifier, null), (AnalyticsTracker) koinScope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), qualifier, null), (AccountScreenConfig) koinScope.get(Reflection.getOrCreateKotlinClass(AccountScreenConfig.class), qualifier, null), (LogoutUseCase2) koinScope.get(Reflection.getOrCreateKotlinClass(LogoutUseCase2.class), qualifier, null), (PinVerifier) koinScope.get(Reflection.getOrCreateKotlinClass(PinVerifier.class), qualifier, null), (AccountSettingsConfig) koinScope.get(Reflection.getOrCreateKotlinClass(AccountSettingsConfig.class), qualifier, null), (ItsmeLoginProvider) koinScope.get(Reflection.getOrCreateKotlinClass(ItsmeLoginProvider.class), qualifier, null));
    }
}
