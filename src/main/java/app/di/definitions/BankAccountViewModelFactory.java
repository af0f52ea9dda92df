/*
 * Koin-style definition that builds a BankAccountViewModel from a Boolean at parameter slot 0 and
 * a Long at slot 1, plus an AnalyticsTracker, DepositFactory and BankAccountUiConfig resolved from
 * the scope.
 */
package app.di.definitions;

import com.pelvevan.app.screens.mainmenu.main.bankaccount.BankAccountViewModel;

import app.account3.BankAccountUiConfig;
import app.analytics2.AnalyticsTracker;
import app.usecase.DepositFactory;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class BankAccountViewModelFactory implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        // A null at slot 0 throws NullPointerException on unboxing. Slot 1 is unboxed inside the
        // constructor call below, and Java evaluates arguments left to right, so both parameters
        // are read before any scope lookup runs.
        boolean booleanValue = ((Boolean) it.elementAt(0,
                ReflectionHelper.classReference(scope, "$this$viewModel", it, "<destruct>", Boolean.class))).booleanValue();
        return new BankAccountViewModel(
                booleanValue, ((Number) it.elementAt(1, Reflection.getOrCreateKotlinClass(Long.class))).longValue(), (AnalyticsTracker)
                scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null), (DepositFactory)
                scope.get(Reflection.getOrCreateKotlinClass(DepositFactory.class), null, null), (BankAccountUiConfig)
                scope.get(Reflection.getOrCreateKotlinClass(BankAccountUiConfig.class), null, null)
        );
    }
}
