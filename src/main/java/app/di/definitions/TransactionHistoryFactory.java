/*
 * Serves two Koin definitions from one class, chosen by the kind given at construction. Kind 0
 * builds a TransactionHistoryFiltersViewModel from a caller parameter, and any other value builds
 * AuthUseCases from the scope.
 */
package app.di.definitions;

import com.pelvevan.app.screens.mainmenu.main.transactionhistory.filters.TransactionHistoryFiltersViewModel;
import com.pelvevan.domain.models.transactions.TransactionHistoryFilters;

import app.domain.AuthApi;
import app.auth.status.AuthUseCases;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import app.session3.UserUseCaseW;

public final class TransactionHistoryFactory implements Function2 {
    /**
     * The selector is read on every invoke. Only 0 has its own branch, so 1, 7 or -1 all produce
     * AuthUseCases.
     */
    public final int kind;

    public TransactionHistoryFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Qualifier qualifier = null;
        int i = this.kind;
        // Both casts happen before the switch, so an argument of the wrong type throws
        // ClassCastException in either branch, even though each branch uses only one of them.
        Scope koinScope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        switch (i) {
            case 0:
                return new TransactionHistoryFiltersViewModel((TransactionHistoryFilters) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(TransactionHistoryFilters.class)));
            default:
                // UserUseCaseW is resolved before AuthApi but passed second.
                UserUseCaseW userUseCaseW = (UserUseCaseW) koinScope.get(Reflection.getOrCreateKotlinClass(UserUseCaseW.class), qualifier, null);
                return new AuthUseCases((AuthApi) koinScope.get(Reflection.getOrCreateKotlinClass(AuthApi.class), qualifier, null), userUseCaseW);
        }
    }
}
