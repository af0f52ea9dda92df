/*
 * Builds an EnableBiometricViewModel from one caller parameter, the LoginData at position 0, and
 * seven unqualified scope lookups. Everything is evaluated inline in constructor-argument order:
 * the LoginData is read first and the lookups follow left to right.
 */
package app.di.definitions;

import com.pelvevan.app.screens.auth.enablebiometric.EnableBiometricViewModel;
import com.pelvevan.domain.models.auth.LoginData;

import app.auth3.BiometricDataClearer;
import app.auth3.BiometricLoginHandler;
import app.auth3.BiometricPromptHolder;
import app.auth3.BiometricSessionHolder;
import app.account3.DocumentConfig;
import app.auth.state.FlagsWriter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import app.session3.UserValueUseCaseS;

public final class EnableBiometricFactory implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // With a null qualifier, each lookup takes the default definition of its type and forwards
        // no parameters.
        Qualifier qualifier = null;
        // The LoginData comes only from the parameters holder, never from the scope, so whoever
        // creates this view model must pass it. The lookups then run as BiometricPromptHolder,
        // BiometricSessionHolder, BiometricLoginHandler, BiometricDataClearer, DocumentConfig,
        // UserValueUseCaseS and FlagsWriter.
        return new EnableBiometricViewModel((LoginData) ((ParametersHolder) obj2).elementAt(0, Reflection.getOrCreateKotlinClass(LoginData.class)), (BiometricPromptHolder) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(BiometricPromptHolder.class), qualifier, null), (BiometricSessionHolder) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(BiometricSessionHolder.class), qualifier, null), (BiometricLoginHandler) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(BiometricLoginHandler.class), qualifier, null), (BiometricDataClearer) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(BiometricDataClearer.class), qualifier, null), (DocumentConfig) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(DocumentConfig.class), qualifier, null), (UserValueUseCaseS) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(UserValueUseCaseS.class), qualifier, null), (FlagsWriter) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(FlagsWriter.class), qualifier, null));
    }
}
