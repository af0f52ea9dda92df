/*
 * Builds a DepositInProgressViewModel by unpacking the bank id, the deposit request id and the
 * success parameters from the DepositInProgressFragment.Data passed at parameter slot 0, then
 * resolving DepositRepoHolderG and DepositRedirectRequester from the scope.
 */
package app.di.definitions;

import com.pelvevan.app.screens.mainmenu.main.deposit.depositinprogress.DepositInProgressFragment;
import com.pelvevan.app.screens.mainmenu.main.deposit.depositinprogress.DepositInProgressViewModel;

import deposit.DepositRedirectRequester;
import deposit.DepositRepoHolderG;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class DepositInProgressViewModelFactory implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        DepositInProgressFragment.Data data =
                (DepositInProgressFragment.Data) it.elementAt(0, ReflectionHelper.classReference(scope, "$this$viewModel",
                        it, "<destruct>", DepositInProgressFragment.Data.class));

        // Data is dereferenced three times with no null check, so the caller must pass a non-null
        // Data at slot 0, or construction fails with NullPointerException before either scope
        // lookup.
        return new DepositInProgressViewModel(data.getBankId_JHKnlcE(),
                data.getDepositRequestId_u5X4QYM(),
                data.getDepositSuccessParameters(), (DepositRepoHolderG)
                scope.get(Reflection.getOrCreateKotlinClass(DepositRepoHolderG.class), null, null),
                (DepositRedirectRequester) scope.get(Reflection.getOrCreateKotlinClass(DepositRedirectRequester.class), null, null)
        );
    }
}
