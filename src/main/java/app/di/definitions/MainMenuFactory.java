/*
 * Builds a MainMenuViewModel from eleven unqualified scope lookups and never reads the parameters
 * argument. LogoutUseCase2 and AuthStateHolder are resolved into locals first, then the other nine
 * are resolved inline in constructor order.
 */
package app.di.definitions;

import com.pelvevan.app.screens.mainmenu.main.MainMenuViewModel;

import app.auth3.LogoutUseCase2;
import app.account3.AccountSettingsConfig;
import content.usecase.NotificationUseCase;
import app.events2.EventSink;
import app.platform.ItsmeLoginProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import app.session3.UserUseCaseV;
import app.session3.UserUseCaseW;
import ui.toggle.ToggleController;
import app.usecase.AuthStateHolder;
import app.usecase.BalanceFetcher;
import app.usecase.MainStatusHolder2;

public final class MainMenuFactory implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null qualifier selects the default definition of each type.
        Qualifier qualifier = null;
        // obj is cast to Scope at every lookup, so a non-Scope argument throws
        // ClassCastException at this first one.
        LogoutUseCase2 logoutUseCase = (LogoutUseCase2) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(LogoutUseCase2.class), qualifier, null);
        AuthStateHolder authStateHolder = (AuthStateHolder) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(AuthStateHolder.class), qualifier, null);
        // The two locals are swapped at the call: authStateHolder goes first and logoutUseCase
        // second, although LogoutUseCase2 was resolved first. The inline lookups then run from
        // UserUseCaseV through ItsmeLoginProvider, so a failing definition stops construction at
        // its position.
        return new MainMenuViewModel(authStateHolder, logoutUseCase, (UserUseCaseV) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(UserUseCaseV.class), qualifier, null), (BalanceFetcher) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(BalanceFetcher.class), qualifier, null), (MainStatusHolder2) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(MainStatusHolder2.class), qualifier, null), (UserUseCaseW) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(UserUseCaseW.class), qualifier, null), (AccountSettingsConfig) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(AccountSettingsConfig.class), qualifier, null), (EventSink) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(EventSink.class), qualifier, null), (NotificationUseCase) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(NotificationUseCase.class), qualifier, null), (ToggleController) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(ToggleController.class), qualifier, null), (ItsmeLoginProvider) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(ItsmeLoginProvider.class), qualifier, null));
    }
}
