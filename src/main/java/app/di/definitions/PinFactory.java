/*
 * Builds a PinViewModel from the PinViewState at parameter position 0 and eleven scope lookups,
 * one of which is a qualified SharedPreferences. Seven dependencies are resolved into locals
 * first. The parameter and four more lookups (BiometricCipherResolver, BiometricKeyHolder, AuthApi
 * and PinCodeNotifier) are then evaluated inline in constructor order.
 */
package app.di.definitions;

import android.content.SharedPreferences;

import com.pelvevan.app.screens.pin.PinViewModel;
import com.pelvevan.app.screens.pin.PinViewState;

import app.domain.AuthApi;
import app.domain.MainApi;
import app.auth3.BiometricCipherResolver;
import app.auth3.BiometricDataClearer;
import app.auth3.BiometricKeyHolder;
import app.auth3.BiometricLoginHolder;
import app.auth3.BiometricPromptHolder;
import app.auth3.BiometricSessionHolder;
import app.auth3.LogoutUseCase2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;
import app.security.biometric.PinCodeNotifier;
import app.di.qualifier.DefaultQualifier;

public final class PinFactory implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope koinScope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // This null qualifier serves every lookup except the SharedPreferences one.
        Qualifier qualifier = null;
        LogoutUseCase2 logoutUseCase = (LogoutUseCase2) koinScope.get(Reflection.getOrCreateKotlinClass(LogoutUseCase2.class), qualifier, null);
        MainApi mainApi = (MainApi) koinScope.get(Reflection.getOrCreateKotlinClass(MainApi.class), qualifier, null);
        // SharedPreferences is the only lookup with a named qualifier, DefaultQualifier.SECURED.
        // Without it, the lookup would target the unnamed SharedPreferences definition instead.
        SharedPreferences sharedPreferences = (SharedPreferences) koinScope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), QualifierKt.named(DefaultQualifier.SECURED), null);
        BiometricPromptHolder biometricPromptHolder = (BiometricPromptHolder) koinScope.get(Reflection.getOrCreateKotlinClass(BiometricPromptHolder.class), qualifier, null);
        BiometricSessionHolder biometricSessionHolder = (BiometricSessionHolder) koinScope.get(Reflection.getOrCreateKotlinClass(BiometricSessionHolder.class), qualifier, null);
        BiometricLoginHolder biometricLoginHolder = (BiometricLoginHolder) koinScope.get(Reflection.getOrCreateKotlinClass(BiometricLoginHolder.class), qualifier, null);
        BiometricDataClearer biometricDataClearer = (BiometricDataClearer) koinScope.get(Reflection.getOrCreateKotlinClass(BiometricDataClearer.class), qualifier, null);
        // mainApi is resolved second but passed eleventh, after the inline AuthApi lookup. The
        // PinViewState parameter is read only after all seven locals are resolved, so scope
        // failures surface before a missing parameter does.
        return new PinViewModel(logoutUseCase, (PinViewState) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(PinViewState.class)), sharedPreferences, biometricPromptHolder, (BiometricCipherResolver) koinScope.get(Reflection.getOrCreateKotlinClass(BiometricCipherResolver.class), qualifier, null), biometricSessionHolder, biometricLoginHolder, biometricDataClearer, (BiometricKeyHolder) koinScope.get(Reflection.getOrCreateKotlinClass(BiometricKeyHolder.class), qualifier, null), (AuthApi) koinScope.get(Reflection.getOrCreateKotlinClass(AuthApi.class), qualifier, null), mainApi, (PinCodeNotifier) koinScope.get(Reflection.getOrCreateKotlinClass(PinCodeNotifier.class), qualifier, null));
    }
}
