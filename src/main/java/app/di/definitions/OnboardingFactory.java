/*
 * Builds an OnboardingViewModel from five unqualified scope lookups and ignores the parameters
 * argument.
 */
package app.di.definitions;

import com.pelvevan.app.screens.splash.onboarding.OnboardingViewModel;

import app.domain.MainApi;
import app.account3.AccountSettingsConfig;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import app.session3.PermissionUseCaseL;
import app.session3.PermissionUseCaseO;
import app.usecase.SystemSettingsHolder;

public final class OnboardingFactory implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope koinScope = (Scope) obj;
        Qualifier qualifier = null;
        // MainApi, PermissionUseCaseL and PermissionUseCaseO are resolved into locals, in that
        // order, before the constructor call.
        MainApi mainApi = (MainApi) koinScope.get(Reflection.getOrCreateKotlinClass(MainApi.class), qualifier, null);
        PermissionUseCaseL permissionUseCaseL = (PermissionUseCaseL) koinScope.get(Reflection.getOrCreateKotlinClass(PermissionUseCaseL.class), qualifier, null);
        PermissionUseCaseO permissionUseCaseO = (PermissionUseCaseO) koinScope.get(Reflection.getOrCreateKotlinClass(PermissionUseCaseO.class), qualifier, null);
        // The two permission use cases are passed in the reverse of their resolution order, O
        // before L. SystemSettingsHolder and AccountSettingsConfig are resolved inline after them.
        return new OnboardingViewModel(mainApi, permissionUseCaseO, permissionUseCaseL, (SystemSettingsHolder) koinScope.get(Reflection.getOrCreateKotlinClass(SystemSettingsHolder.class), qualifier, null), (AccountSettingsConfig) koinScope.get(Reflection.getOrCreateKotlinClass(AccountSettingsConfig.class), qualifier, null));
    }
}
