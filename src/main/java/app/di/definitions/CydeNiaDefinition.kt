package app.di.definitions

import app.account3.VerificationConfig
import com.pelvevan.app.screens.mainmenu.main.help.upload.DocumentUploadViewModel
import kotlin.jvm.functions.Function2
import app.presentation.UploadContext
import app.presentation.UserAccountHolder
import app.presentation.UserSessionHolder

/**
 * No kind switch and params is unused; each call builds a new DocumentUploadViewModel from upload
 * context, account, session and verification config.
 */
class CydeNiaDefinition : Function2<ie.a_2, fe.a_2, Any> {
    override fun invoke(scope: ie.a_2, params: fe.a_2): Any {
        val documentUploadViewModel = DocumentUploadViewModel(
            scope.a(UploadContext::class, null, null),
            scope.a(UserAccountHolder::class, null, null),
            scope.a(UserSessionHolder::class, null, null),
            scope.a(VerificationConfig::class, null, null)
        )
        return documentUploadViewModel
    }
}
