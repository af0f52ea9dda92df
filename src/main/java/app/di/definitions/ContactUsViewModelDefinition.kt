package app.di.definitions

import app.account3.AccountSettingsConfig
import app.auth.SupportAuthStatusHolder
import app.presentation.UploadContext
import app.session.DataPolicyUseCase
import app.usecase.HelpAndSupportFactory
import app.usecase.HelpAndSupportUseCase
import com.pelvevan.app.screens.mainmenu.main.help.contactus.ContactUsViewModel

/**
 * Takes no caller parameters. The six scoped dependencies are passed positionally and must stay in
 * the constructor's order.
 */
class ContactUsViewModelDefinition : Function2<ie.a_2, fe.a_2, Any> {
    override fun invoke(
        scope: ie.a_2,
        parameters: fe.a_2
    ): Any =
        ContactUsViewModel(
            scope.a(SupportAuthStatusHolder::class, null, null),
            scope.a(DataPolicyUseCase::class, null, null),
            scope.a(HelpAndSupportFactory::class, null, null),
            scope.a(UploadContext::class, null, null),
            scope.a(AccountSettingsConfig::class, null, null),
            scope.a(HelpAndSupportUseCase::class, null, null)
        )
}
