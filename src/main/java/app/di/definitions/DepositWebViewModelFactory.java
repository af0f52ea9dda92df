/*
 * Builds a DepositWebViewViewModel from a DepositSource and two ids passed as caller parameters,
 * plus DepositRepoHolderG, DepositRedirectRequester, NavigationEventChannel and WebDepositReporter
 * resolved from the scope.
 */
package app.di.definitions;

import com.pelvevan.app.screens.mainmenu.main.deposit.depositwebview.DepositWebViewViewModel;
import com.pelvevan.domain.models.BankId;
import com.pelvevan.domain.models.deposit.DepositRequestId;
import com.pelvevan.domain.models.deposit.DepositSource;

import app.deposit.WebDepositReporter;
import app.navigation2.NavigationEventChannel;
import deposit.DepositRedirectRequester;
import deposit.DepositRepoHolderG;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

/**
 * Has the two-argument shape Koin definitions take: the Scope to resolve from, then the
 * ParametersHolder supplied by the caller.
 */
public final class DepositWebViewModelFactory implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        // Java evaluates the constructor arguments left to right, so all three parameters are read
        // before the four scope lookups, which then run in the order listed.
        ParametersHolder it = (ParametersHolder) obj2;
        // Callers must pass DepositSource, BankId and DepositRequestId at slots 0, 1 and 2. Both
        // ids are unboxed, so a null at slot 1 or 2 throws NullPointerException. Slot 0's class
        // comes through ReflectionHelper.classReference, as every factory here does for its first
        // lookup.
        return new DepositWebViewViewModel(
                (DepositSource) it.elementAt(0,
                        ReflectionHelper.classReference(scope, "$this$viewModel", it, "<destruct>", DepositSource.class)),
                ((BankId) it.elementAt(1, Reflection.getOrCreateKotlinClass(BankId.class))).getValue(),
                ((DepositRequestId) it.elementAt(2, Reflection.getOrCreateKotlinClass(DepositRequestId.class))).getValue(), (DepositRepoHolderG)
                scope.get(Reflection.getOrCreateKotlinClass(DepositRepoHolderG.class), null, null),
                (DepositRedirectRequester) scope.get(Reflection.getOrCreateKotlinClass(DepositRedirectRequester.class), null, null),
                (NavigationEventChannel) scope.get(Reflection.getOrCreateKotlinClass(NavigationEventChannel.class), null, null),
                (WebDepositReporter) scope.get(Reflection.getOrCreateKotlinClass(WebDepositReporter.class), null, null)
        );
    }
}
