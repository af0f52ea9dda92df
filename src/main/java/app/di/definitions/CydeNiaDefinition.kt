package app.di.definitions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.account3.VerificationConfig
import com.pelvevan.app.screens.mainmenu.main.help.upload.DocumentUploadViewModel
import app.presentation.UploadContext
import app.presentation.UserAccountHolder
import app.presentation.UserSessionHolder

/**
 * No kind switch and params is unused; each call builds a new DocumentUploadViewModel from session,
 * account, upload context and verification config, in the constructor's order.
 */
class CydeNiaDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        val documentUploadViewModel = DocumentUploadViewModel(
            scope.get(UserSessionHolder::class, null, null),
            scope.get(UserAccountHolder::class, null, null),
            scope.get(UploadContext::class, null, null),
            scope.get(VerificationConfig::class, null, null)
        )
        return documentUploadViewModel
    }
}
