package app.di.definitions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.account3.VerificationConfig
import com.pelvevan.app.screens.mainmenu.main.help.upload.DocumentUploadViewModel
import app.presentation.UploadContext
import app.presentation.UserAccountHolder
import app.presentation.UserSessionHolder

/**
 * No kind switch and params is unused; each call builds a new DocumentUploadViewModel from upload
 * context, account, session and verification config.
 */
class CydeNiaDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        val documentUploadViewModel = DocumentUploadViewModel(
            scope.get(UploadContext::class, null, null),
            scope.get(UserAccountHolder::class, null, null),
            scope.get(UserSessionHolder::class, null, null),
            scope.get(VerificationConfig::class, null, null)
        )
        return documentUploadViewModel
    }
}
