/*
 * Builds a ContactUsViewModel by resolving six dependencies from the calling scope, in the order
 * of the constructor's parameters. None of them takes a qualifier or parameters, so each comes
 * from the default registration of its type.
 */
package app.di.definitions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.account3.AccountSettingsConfig
import app.auth3.AuthStatusHolder as SupportAuthStatusHolder
import app.presentation.UploadContext
import app.session3.LoadDataPolicyUseCase as DataPolicyUseCase
import app.usecase.HelpAndSupportFactory
import app.usecase.HelpAndSupportUseCase
import com.pelvevan.app.screens.mainmenu.main.help.contactus.ContactUsViewModel

class ContactUsViewModelDefinition : Function2<Scope, ParametersHolder, Any> {
    /**
     * SupportAuthStatusHolder is only an import alias of AuthStatusHolder, and
     * AccountSettingsConfig is the primary type under which DataSourceModuleDefinition registers
     * its shared singleton.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): Any =
        ContactUsViewModel(
            scope.get(SupportAuthStatusHolder::class, null, null),
            scope.get(DataPolicyUseCase::class, null, null),
            scope.get(HelpAndSupportFactory::class, null, null),
            scope.get(UploadContext::class, null, null),
            scope.get(AccountSettingsConfig::class, null, null),
            scope.get(HelpAndSupportUseCase::class, null, null)
        )
}
