/*
 * Builds a BalanceOverviewViewModel from seven unqualified scope lookups and ignores the
 * parameters argument. Four dependencies are resolved into locals and three inline, and the
 * constructor receives them in an order that differs from the order in which they are resolved.
 */
package app.di.definitions;

import com.pelvevan.app.screens.mainmenu.main.balanceoverview.BalanceOverviewViewModel;

import app.analytics2.AnalyticsTracker;
import app.currency.AppCurrencyFormatter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import app.session3.RefreshWorker;
import app.session3.UserRepositoryProvider;
import app.session3.UserUseCaseW;
import app.usecase.BalanceFetcher;
import app.usecase.RefreshBalanceUseCase;

public final class BalanceOverviewFactory implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // With a null qualifier, each lookup takes its type's default definition and forwards no
        // parameters.
        Qualifier qualifier = null;
        BalanceFetcher balanceFetcher = (BalanceFetcher) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(BalanceFetcher.class), qualifier, null);
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), qualifier, null);
        UserUseCaseW userUseCaseW = (UserUseCaseW) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(UserUseCaseW.class), qualifier, null);
        RefreshBalanceUseCase refreshBalanceUseCase = (RefreshBalanceUseCase) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(RefreshBalanceUseCase.class), qualifier, null);
        // BalanceFetcher is resolved first but passed second, after userUseCaseW. The inline
        // UserRepositoryProvider, RefreshWorker and AppCurrencyFormatter lookups run in that
        // order, after refreshBalanceUseCase has already been resolved.
        return new BalanceOverviewViewModel(userUseCaseW, balanceFetcher, analyticsTracker, (UserRepositoryProvider) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(UserRepositoryProvider.class), qualifier, null), (RefreshWorker) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(RefreshWorker.class), qualifier, null), refreshBalanceUseCase, (AppCurrencyFormatter) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(AppCurrencyFormatter.class), qualifier, null));
    }
}
