/*
 * Supplies the forgot-password success view model to Koin, reading the two caller parameters in
 * the reverse of their constructor order.
 */
package app.di.definitions;

import com.pelvevan.app.screens.auth.forgotpassword.success.ForgotPasswordSuccessViewModel;
import com.pelvevan.domain.models.ChangePasswordFlow;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import app.usecase.SendForgotPasswordEmailUseCase;

/**
 * Builds ForgotPasswordSuccessViewModel from two caller parameters and the SendForgotPasswordEmailUseCase taken
 * from the scope.
 */
public final class ForgotPasswordSuccessFactory implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Qualifier qualifier = null;
        // Parameter position 1 holds the ChangePasswordFlow and position 0 the String, yet the
        // constructor takes the flow first. Callers must pass the String first, for example
        // parametersOf(text, flow). Swapping the two would fail the casts.
        return new ForgotPasswordSuccessViewModel((ChangePasswordFlow) parametersHolder.elementAt(1, Reflection.getOrCreateKotlinClass(ChangePasswordFlow.class)), (String) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(String.class)), (SendForgotPasswordEmailUseCase) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(SendForgotPasswordEmailUseCase.class), qualifier, null));
    }
}
