/*
 * Reads the caller's array before any scope lookup, then resolves UserRepoHolderB and
 * UserRepoHolderE in that order and passes all three positionally.
 */
package app.di.definitions;

import com.pelvevan.app.screens.lobby.valdelor.ValdeLorViewModel;
import com.pelvevan.domain.models.user.limits.ActiveLimitData;

import app.session3.UserRepoHolderB;
import app.session3.UserRepoHolderE;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

/**
 * Builds ValdeLorViewModel from an ActiveLimitData array at slot 0 plus two scope
 * dependencies.
 */
public final class ValdeLorViewModelFactory implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        // The cast does not copy the array, so the caller's array object itself is what reaches
        // the constructor; a null at slot 0 passes through the cast unchanged.
        ActiveLimitData[] activeLimitDataArr =
                (ActiveLimitData[]) it.elementAt(0, ReflectionHelper.classReference(scope, "$this$viewModel", it,
                        "<destruct>", ActiveLimitData[].class));

        return new ValdeLorViewModel(activeLimitDataArr, (UserRepoHolderB)
                scope.get(Reflection.getOrCreateKotlinClass(UserRepoHolderB.class), null, null), (UserRepoHolderE)
                scope.get(Reflection.getOrCreateKotlinClass(UserRepoHolderE.class), null, null)
        );
    }
}
