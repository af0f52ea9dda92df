/*
 * Builds an UploadDocumentViewModel from a Boolean at parameter position 0 and six unqualified
 * scope lookups. Four are resolved into locals first. Then the parameter is read, and
 * PermissionUseCase and LoadDataPolicyUseCase are looked up inline during the constructor call.
 */
package app.di.definitions;

import com.pelvevan.app.screens.mainmenu.main.accountsettings.uploaddocument.UploadDocumentViewModel;

import app.account3.VerificationConfig;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import app.session3.LoadDataPolicyUseCase;
import app.session3.PermissionUseCase;
import app.presentation.UploadContext;
import app.presentation.UserProfileHolder;
import app.presentation.UserSettingsHolder;

public final class UploadDocumentFactory implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // With a null qualifier, every lookup takes its type's default definition and none
        // forwards parameters.
        Qualifier qualifier = null;
        // UserProfileHolder, UserSettingsHolder and UploadContext keep their resolution order as
        // constructor arguments two to four.
        UserProfileHolder userProfileHolder = (UserProfileHolder) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(UserProfileHolder.class), qualifier, null);
        UserSettingsHolder userSettingsHolder = (UserSettingsHolder) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(UserSettingsHolder.class), qualifier, null);
        UploadContext uploadContext = (UploadContext) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(UploadContext.class), qualifier, null);
        VerificationConfig verificationConfig = (VerificationConfig) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(VerificationConfig.class), qualifier, null);
        // The Boolean is unboxed, so a null at position 0 throws NullPointerException, but only
        // after the four locals above are resolved. verificationConfig is passed sixth, after the
        // inline PermissionUseCase lookup.
        return new UploadDocumentViewModel(((Boolean) ((ParametersHolder) obj2).elementAt(0, Reflection.getOrCreateKotlinClass(Boolean.class))).booleanValue(), userProfileHolder, userSettingsHolder, uploadContext, (PermissionUseCase) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(PermissionUseCase.class), qualifier, null), verificationConfig, (LoadDataPolicyUseCase) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(LoadDataPolicyUseCase.class), qualifier, null));
    }
}
