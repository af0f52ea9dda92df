/*
 * Wires SyriNoViewModel into Koin by resolving eleven dependencies into locals and five more
 * inline, then calling the constructor with all of them in a positional order that mostly follows
 * resolution order. Every lookup uses the default definition because the shared qualifier is null,
 * and none forwards parameters.
 */
package app.di.definitions;

import com.pelvevan.app.screens.mainmenu.main.responsiblegaming.syriNo.SyriNoViewModel;

import app.analytics2.AnalyticsTracker;
import app.account3.AccountSettingsConfig;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import app.preferences.AbstractRealityCheckStatusStore;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import app.session3.AutoLoginUseCase;
import app.session3.LoadDataPolicyUseCase;
import app.session3.UserRepoHolderB0;
import app.session3.UserRepoHolderC;
import app.session3.UserRepoHolderD;
import app.session3.UserRepoHolderF0;
import app.session3.UserRepoHolderK0;
import app.session3.UserRepoHolderQ;
import app.session3.UserRepositoryHandle;
import app.session3.UserRepositoryLink;
import app.session3.UserRepositoryTether;
import app.session3.UserUseCaseT;
import app.session3.UserUseCaseY;

/**
 * Builds SyriNoViewModel from sixteen scope lookups; the parameters argument is never read.
 */
public final class SyriNoFactory implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope koinScope = (Scope) obj;
        // A single null qualifier is reused by all sixteen lookups.
        Qualifier qualifier = null;
        AutoLoginUseCase autoLoginUseCase = (AutoLoginUseCase) koinScope.get(Reflection.getOrCreateKotlinClass(AutoLoginUseCase.class), qualifier, null);
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) koinScope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), qualifier, null);
        UserRepositoryHandle userRepositoryHandle = (UserRepositoryHandle) koinScope.get(Reflection.getOrCreateKotlinClass(UserRepositoryHandle.class), qualifier, null);
        UserRepoHolderK0 userRepoHolderK0 = (UserRepoHolderK0) koinScope.get(Reflection.getOrCreateKotlinClass(UserRepoHolderK0.class), qualifier, null);
        LoadDataPolicyUseCase dataPolicyUseCaseI = (LoadDataPolicyUseCase) koinScope.get(Reflection.getOrCreateKotlinClass(LoadDataPolicyUseCase.class), qualifier, null);
        // The requested type is AbstractRealityCheckStatusStore, so the scope must have a
        // definition registered or bound under this abstract type, not only under a concrete
        // subclass.
        AbstractRealityCheckStatusStore realityCheckStatusStore = (AbstractRealityCheckStatusStore) koinScope.get(Reflection.getOrCreateKotlinClass(AbstractRealityCheckStatusStore.class), qualifier, null);
        UserRepoHolderB0 userRepoHolderB0 = (UserRepoHolderB0) koinScope.get(Reflection.getOrCreateKotlinClass(UserRepoHolderB0.class), qualifier, null);
        // UserRepoHolderD is resolved before UserRepoHolderC, but the constructor receives C in
        // eighth position and D in ninth.
        UserRepoHolderD userRepoHolderD = (UserRepoHolderD) koinScope.get(Reflection.getOrCreateKotlinClass(UserRepoHolderD.class), qualifier, null);
        UserRepoHolderC userRepoHolderC = (UserRepoHolderC) koinScope.get(Reflection.getOrCreateKotlinClass(UserRepoHolderC.class), qualifier, null);
        UserRepoHolderQ userRepoHolderQ = (UserRepoHolderQ) koinScope.get(Reflection.getOrCreateKotlinClass(UserRepoHolderQ.class), qualifier, null);
        // AccountSettingsConfig is the last local to be resolved and is passed in the final
        // position, after the five inline lookups.
        AccountSettingsConfig accountSettingsConfig = (AccountSettingsConfig) koinScope.get(Reflection.getOrCreateKotlinClass(AccountSettingsConfig.class), qualifier, null);
        // The inline UserUseCaseT, UserUseCaseY, UserRepositoryLink, UserRepoHolderF0 and
        // UserRepositoryTether lookups run left to right after every local and fill positions
        // eleven to fifteen. Reordering these arguments changes which definition is created first.
        return new SyriNoViewModel(autoLoginUseCase, analyticsTracker, userRepositoryHandle, userRepoHolderK0, dataPolicyUseCaseI, realityCheckStatusStore, userRepoHolderB0, userRepoHolderC, userRepoHolderD, userRepoHolderQ, (UserUseCaseT) koinScope.get(Reflection.getOrCreateKotlinClass(UserUseCaseT.class), qualifier, null), (UserUseCaseY) koinScope.get(Reflection.getOrCreateKotlinClass(UserUseCaseY.class), qualifier, null), (UserRepositoryLink) koinScope.get(Reflection.getOrCreateKotlinClass(UserRepositoryLink.class), qualifier, null), (UserRepoHolderF0) koinScope.get(Reflection.getOrCreateKotlinClass(UserRepoHolderF0.class), qualifier, null), (UserRepositoryTether) koinScope.get(Reflection.getOrCreateKotlinClass(UserRepositoryTether.class), qualifier, null), accountSettingsConfig);
    }
}
