/*
 * Builds a TermsMainViewModel from two caller parameters and three default scope lookups.
 */
package app.di.definitions;

import com.pelvevan.app.screens.terms.main.TermsMainViewModel;
import com.pelvevan.domain.models.auth.TermsMode;

import app.auth3.LogoutUseCase2;
import app.account3.AccountSettingsConfig;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.usecase2.UserRepositoryHolder;

public final class TermsFactory implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // The Boolean at position 1 is unboxed and passed first, ahead of the TermsMode from
        // position 0, so callers pass the mode first and the flag second. A null Boolean throws
        // NullPointerException on unboxing. The inline nulls act as the qualifier and parameter
        // arguments of each lookup.
        return new TermsMainViewModel(((Boolean) parametersHolder.elementAt(1, Reflection.getOrCreateKotlinClass(Boolean.class))).booleanValue(), (TermsMode) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(TermsMode.class)), (LogoutUseCase2) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(LogoutUseCase2.class), null, null), (UserRepositoryHolder) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(UserRepositoryHolder.class), null, null), (AccountSettingsConfig) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(AccountSettingsConfig.class), null, null));
    }
}
