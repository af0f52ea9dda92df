/*
 * Builds a CommunicationsViewModel from four unqualified scope lookups; the parameters argument is
 * unused.
 */
package app.di.definitions;

import com.pelvevan.app.screens.mainmenu.main.accountsettings.communications.CommunicationsViewModel;

import app.account3.AccountSettingsConfig;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import app.session3.SessionSyncUseCase;
import app.session3.UserRepoHolderR;
import app.usecase.SystemSettingsHolder;

public final class CommunicationsFactory implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null qualifier picks each type's default definition.
        Qualifier qualifier = null;
        SessionSyncUseCase sessionSyncUseCase = (SessionSyncUseCase) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(SessionSyncUseCase.class), qualifier, null);
        // SessionSyncUseCase is resolved before the others but passed second. The three inline
        // lookups run left to right: UserRepoHolderR, then SystemSettingsHolder, then
        // AccountSettingsConfig.
        return new CommunicationsViewModel((UserRepoHolderR) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(UserRepoHolderR.class), qualifier, null), sessionSyncUseCase, (SystemSettingsHolder) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(SystemSettingsHolder.class), qualifier, null), (AccountSettingsConfig) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(AccountSettingsConfig.class), qualifier, null));
    }
}
